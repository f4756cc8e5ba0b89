/*
 * Request body for a renew or join call, filled through setters and written to JSON by Gson. It
 * combines personal details (names, date of birth, email, member, person and process ids, spouse
 * names), separate billing and mailing StandardizedAddress objects, and payment data. The payment
 * data covers dues id, amount and term, campaign, product and keycode, method, token and
 * transaction id, plus a PaymentSupportingCreditCardInfo and a PaypalPayment object. The class
 * checks and requires nothing: every value, including amounts and flags, is a String or a nested
 * object, and unset fields stay null.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RequestRenewJoin {

    /**
     * Billing and mailing addresses are separate references. Setting the same StandardizedAddress
     * instance on both is allowed, and Gson then writes it out twice.
     */
    @Expose
    @SerializedName("billingAddress")
    private StandardizedAddress billingAddress;

    /**
     * Date of birth is plain text in whatever format the caller sets; nothing here parses or
     * checks it.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Goes out under its own mailingAddress key, independent of billingAddress; nothing copies one
     * into the other when only one is set.
     */
    @Expose
    @SerializedName("mailingAddress")
    private StandardizedAddress mailingAddress;

    @Expose
    @SerializedName("memberNumber")
    private String memberNumber;

    @Expose
    @SerializedName("middleName")
    private String middleName;

    /**
     * Auto-renew is sent as a String, not a boolean, so the JSON carries whatever text the caller
     * sets. ResultRenewJoin, by contrast, reads autorenew back as a primitive boolean.
     */
    @Expose
    @SerializedName("paymentAutoRenewFlag")
    private String paymentAutoRenewFlag;

    /**
     * The JSON key paymentCampaignId differs from the campaignId key that RequestPaymentSignature
     * uses, so a value taken from one request must be copied into the other explicitly.
     */
    @Expose
    @SerializedName("paymentCampaignId")
    private String paymentCampaignId;

    /**
     * The dues amount is text; a value such as "49.99" goes out unchanged, with no rounding or
     * currency handling here.
     */
    @Expose
    @SerializedName("paymentDuesAmount")
    private String paymentDuesAmount;

    @Expose
    @SerializedName("paymentDuesId")
    private String paymentDuesId;

    /**
     * The dues term is text as well, and nothing checks it against the dues amount or the dues id.
     */
    @Expose
    @SerializedName("paymentDuesTerm")
    private String paymentDuesTerm;

    @Expose
    @SerializedName("paymentKeycode")
    private String paymentKeycode;

    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;

    @Expose
    @SerializedName("paymentProductId")
    private String paymentProductId;

    /**
     * Written as its own nested JSON object under this key. In Gson's default setup, the key is
     * omitted while the field is null.
     */
    @Expose
    @SerializedName("paymentSupportingCreditCardInfo")
    private PaymentSupportingCreditCardInfo paymentSupportingCreditCardInfo;

    /**
     * The token and the transaction id are independent strings; nothing here ties either of them
     * to the card or PayPal object.
     */
    @Expose
    @SerializedName("paymentToken")
    private String paymentToken;

    @Expose
    @SerializedName("paymentTransactionId")
    private String paymentTransactionId;

    /**
     * PayPal data goes out as its own nested object, separate from the card info above. Nothing
     * here stops both from being set on the same request.
     */
    @Expose
    @SerializedName("paypalPayment")
    private PaypalPayment paypalPayment;
    @Expose
    @SerializedName("personId")
    private String personId;

    @Expose
    @SerializedName("processId")
    private String processId;

    /**
     * Spouse names are three loose strings here, while ResultRenewJoin returns the spouse as a
     * Spouse object.
     */
    @Expose
    @SerializedName("spouseFirstName")
    private String spouseFirstName;

    @Expose
    @SerializedName("spouseLastName")
    private String spouseLastName;

    @Expose
    @SerializedName("spouseMiddleName")
    private String spouseMiddleName;


    /**
     * A user agent string supplied by the caller; nothing in this class fills it in.
     */
    @Expose
    @SerializedName("userAgent")
    private String userAgent;

    @Keep
    public StandardizedAddress getBillingAddress() {
        return billingAddress;
    }

    @Keep
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Keep
    public StandardizedAddress getMailingAddress() {
        return mailingAddress;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    @Keep
    public String getMiddleName() {
        return middleName;
    }

    @Keep
    public String getPaymentAutoRenewFlag() {
        return paymentAutoRenewFlag;
    }

    @Keep
    public String getPaymentCampaignId() {
        return paymentCampaignId;
    }

    @Keep
    public String getPaymentDuesAmount() {
        return paymentDuesAmount;
    }

    @Keep
    public String getPaymentDuesId() {
        return paymentDuesId;
    }

    @Keep
    public String getPaymentDuesTerm() {
        return paymentDuesTerm;
    }

    @Keep
    public String getPaymentKeycode() {
        return paymentKeycode;
    }

    @Keep
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Keep
    public String getPaymentProductId() {
        return paymentProductId;
    }

    @Keep
    public PaymentSupportingCreditCardInfo getPaymentSupportingCreditCardInfo() {
        return paymentSupportingCreditCardInfo;
    }

    @Keep
    public String getPaymentToken() {
        return paymentToken;
    }

    @Keep
    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    @Keep
    public PaypalPayment getPaypalPayment() {
        return paypalPayment;
    }

    @Keep
    public String getPersonId() {
        return personId;
    }

    public String getProcessId() {
        return processId;
    }

    @Keep
    public String getSpouseFirstName() {
        return spouseFirstName;
    }

    public String getSpouseLastName() {
        return spouseLastName;
    }

    public String getSpouseMiddleName() {
        return spouseMiddleName;
    }

    public String getUserAgent() {
        return userAgent;
    }


    /**
     * Setters store the reference they are given, so an address or other nested object that is
     * changed after being set shows that change when the request is serialized.
     */
    public void setBillingAddress(StandardizedAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMailingAddress(StandardizedAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPaymentAutoRenewFlag(String paymentAutoRenewFlag) {
        this.paymentAutoRenewFlag = paymentAutoRenewFlag;
    }

    public void setPaymentCampaignId(String paymentCampaignId) {
        this.paymentCampaignId = paymentCampaignId;
    }

    public void setPaymentDuesAmount(String paymentDuesAmount) {
        this.paymentDuesAmount = paymentDuesAmount;
    }

    public void setPaymentDuesId(String paymentDuesId) {
        this.paymentDuesId = paymentDuesId;
    }

    public void setPaymentDuesTerm(String paymentDuesTerm) {
        this.paymentDuesTerm = paymentDuesTerm;
    }

    public void setPaymentKeycode(String paymentKeycode) {
        this.paymentKeycode = paymentKeycode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentProductId(String paymentProductId) {
        this.paymentProductId = paymentProductId;
    }

    public void setPaymentSupportingCreditCardInfo(PaymentSupportingCreditCardInfo paymentSupportingCreditCardInfo) {
        this.paymentSupportingCreditCardInfo = paymentSupportingCreditCardInfo;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public void setPaypalPayment(PaypalPayment paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setSpouseFirstName(String spouseFirstName) {
        this.spouseFirstName = spouseFirstName;
    }

    public void setSpouseLastName(String spouseLastName) {
        this.spouseLastName = spouseLastName;
    }

    public void setSpouseMiddleName(String spouseMiddleName) {
        this.spouseMiddleName = spouseMiddleName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
