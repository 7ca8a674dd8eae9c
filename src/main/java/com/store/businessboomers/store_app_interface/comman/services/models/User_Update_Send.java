/*
 * Bundles ten String values for a user update, all set once by the constructor; the class has no
 * getters or setters.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class User_Update_Send {


    private String first_name;
    private String last_name;
    private String new_email;
    private String old_password;
    private String new_password;
    private String gender;
    private String phone_number;
    private String companyName;
    private String companyCode;
    private String image;


    /**
     * The argument order differs from the field order: image, company and companyCode come before
     * the passwords. All ten arguments are Strings, so a swapped argument still compiles. company
     * is stored in companyName.
     */
    public User_Update_Send(String first_name, String last_name, String new_email, String image,String company,String companyCode,String old_password, String new_password, String gender, String phone_number) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.new_email = new_email;
        this.old_password = old_password;
        this.new_password = new_password;
        this.gender = gender;
        this.phone_number = phone_number;
        this.companyName = company;
        this.companyCode = companyCode;
        this.image = image;
    }
}
