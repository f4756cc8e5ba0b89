/*
 * Describes a JSON request body made of flat payment strings, the member's and spouse's names,
 * contact and identity values, and four nested objects for mailing address, billing address, card
 * details and a PayPal payment. Gson reads and writes the fields directly through their
 * SerializedName keys, so the getters and setters serve only Java callers and play no part in the
 * mapping. Nothing here checks that values fit together, so the caller decides which fields to
 * fill before the object is serialized.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class JoinOrRenewRequest {

    /**
     * Every payment value is kept as a String, including the dues amount, term and auto-renew
     * flag. No number or boolean parsing happens here, and each value is written to JSON as a
     * string exactly as given.
     */
    @SerializedName("paymentMethod")
    private String paymentMethod = null;

    @SerializedName("paymentKeycode")
    private String paymentKeycode = null;

    @SerializedName("paymentDuesAmount")
    private String paymentDuesAmount = null;

    @SerializedName("paymentToken")
    private String paymentToken = null;

    @SerializedName("paymentTransactionId")
    private String paymentTransactionId = null;

    @SerializedName("paymentCampaignId")
    private String paymentCampaignId = null;

    @SerializedName("paymentProductId")
    private String paymentProductId = null;

    @SerializedName("paymentAutoRenewFlag")
    private String paymentAutoRenewFlag = null;

    @SerializedName("paymentDuesTerm")
    private String paymentDuesTerm = null;

    @SerializedName("paymentDuesId")
    private String paymentDuesId = null;

    /**
     * Personal fields are plain strings. dateOfBirth is neither parsed nor checked, so its text
     * format is whatever the caller supplies.
     */
    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("middleName")
    private String middleName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("dateOfBirth")
    private String dateOfBirth = null;

    /**
     * Spouse names are independent of the member names, and leaving them null omits them from
     * output under a default Gson instance.
     */
    @SerializedName("spouseFirstName")
    private String spouseFirstName = null;

    @SerializedName("spouseMiddleName")
    private String spouseMiddleName = null;

    @SerializedName("spouseLastName")
    private String spouseLastName = null;

    /**
     * personId and memberNumber are separate keys; this class neither requires one nor links them.
     */
    @SerializedName("personId")
    private String personId = null;

    @SerializedName("memberNumber")
    private String memberNumber = null;

    /**
     * Nested objects default to null, and default Gson omits a null object entirely rather than
     * writing an empty one.
     */
    @SerializedName("mailingAddress")
    private JoinOrRenewRequestMailingAddress mailingAddress = null;

    @SerializedName("billingAddress")
    private JoinOrRenewRequestBillingAddress billingAddress = null;

    /**
     * The card-info and PayPal objects can both be set or both left null, since neither setter
     * clears the other.
     */
    @SerializedName("paymentSupportingCreditCardInfo")
    private JoinOrRenewRequestPaymentSupportingCreditCardInfo paymentSupportingCreditCardInfo = null;

    @SerializedName("paypalPayment")
    private JoinOrRenewRequestPaypalPayment paypalPayment = null;

    /**
     * Getters return the stored references, so a caller that edits a returned nested object
     * changes this request too.
     */
    public JoinOrRenewRequestBillingAddress getBillingAddress() {
        return billingAddress;
    }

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

    public JoinOrRenewRequestMailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * Returns the flag text as stored; a value such as "true" is not converted to a boolean.
     */
    public String getPaymentAutoRenewFlag() {
        return paymentAutoRenewFlag;
    }

    public String getPaymentCampaignId() {
        return paymentCampaignId;
    }

    public String getPaymentDuesAmount() {
        return paymentDuesAmount;
    }

    public String getPaymentDuesId() {
        return paymentDuesId;
    }

    public String getPaymentDuesTerm() {
        return paymentDuesTerm;
    }

    public String getPaymentKeycode() {
        return paymentKeycode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentProductId() {
        return paymentProductId;
    }

    public JoinOrRenewRequestPaymentSupportingCreditCardInfo getPaymentSupportingCreditCardInfo() {
        return paymentSupportingCreditCardInfo;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public JoinOrRenewRequestPaypalPayment getPaypalPayment() {
        return paypalPayment;
    }

    public String getPersonId() {
        return personId;
    }

    public String getSpouseFirstName() {
        return spouseFirstName;
    }

    public String getSpouseLastName() {
        return spouseLastName;
    }

    public String getSpouseMiddleName() {
        return spouseMiddleName;
    }

    /**
     * Setters assign without validation or copying, and passing null clears a field so it drops
     * out of default Gson output.
     */
    public void setBillingAddress(JoinOrRenewRequestBillingAddress billingAddress) {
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

    public void setMailingAddress(JoinOrRenewRequestMailingAddress mailingAddress) {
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

    /**
     * Stores the amount text unchanged: setting "25.00" yields the JSON string "25.00", not the
     * number 25.0.
     */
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

    /**
     * Keeps a reference to the caller's card-info object, so later changes to it are seen when
     * this request is serialized.
     */
    public void setPaymentSupportingCreditCardInfo(JoinOrRenewRequestPaymentSupportingCreditCardInfo paymentSupportingCreditCardInfo) {
        this.paymentSupportingCreditCardInfo = paymentSupportingCreditCardInfo;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public void setPaypalPayment(JoinOrRenewRequestPaypalPayment paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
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

}
