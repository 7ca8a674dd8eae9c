package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * A store the app can switch to in the store picker: its name and the host and credentials
 * that the store login uses.
 */
public class BranchesStatic {

    private String name;
    private String hostName;
    private String userName;
    private String password;

    public BranchesStatic(String name, String hostName, String userName, String password) {
        this.name = name;
        this.hostName = hostName;
        this.userName = userName;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getHostName() {
        return hostName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
