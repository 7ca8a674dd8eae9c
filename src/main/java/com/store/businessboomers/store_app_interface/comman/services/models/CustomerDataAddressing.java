/*
 * Mutable bean holding one customer's name, email, phone, country, city, province, street, note
 * and postcode, each a String set and read through accessors.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * The address the customer enters at checkout, kept in the preferences as JSON and sent
 * with the addressing step.
 */
public class CustomerDataAddressing {

    /**
     * All fields start null, so a partly filled address leaves the unset ones null.
     */
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Country, city and province each appear twice, as a value field and a matching ...Name field
     * that are set separately, so nothing here keeps the two halves of a pair consistent.
     */
    private String countryCode;
    private String countryName;
    private String city;
    private String cityName;
    /**
     * provinces has a setter but no getter here, unlike provincesName.
     */
    private String provinces;
    private String provincesName;
    /**
     * phoneNumber is a free-form String; no format or prefix is applied here.
     */
    private String phoneNumber;
    private String street;
    private String note;
    /**
     * postcode, like provinces, can be set but not read through this class.
     */
    private String postcode;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
