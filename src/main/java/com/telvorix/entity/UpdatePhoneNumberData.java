/*
 * Holds one phone number string that can be set and read back; getPhoneNumber() returns "" until a
 * non-null value is set.
 */
package com.telvorix.entity;

public class UpdatePhoneNumberData {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
