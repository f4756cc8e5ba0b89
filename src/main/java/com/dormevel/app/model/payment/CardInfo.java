package com.dormevel.app.model.payment;

import com.dormevel.app.model.user.Address;

import java.io.Serializable;
import java.util.Date;

/**
 * Class for Card Info Object
 */

public class CardInfo implements Serializable {

    private String firstName;
    private String lastName;
    private Address address;
    private String creditCardNumber;
    private Date expiryDate;
    private String cvv;
    private String cardType;

    public Address getAddress() {
        return address;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
