/*
 * Holds a user's profile, membership, location, session and saved items as a Realm object, with
 * Gson annotations that map the exposed fields to JSON keys. Profile data arrives through update,
 * which copies a UserProfile over most of the mirrored fields and takes auth and webauth from
 * another User. updateLocation only fills location fields that are still blank. The raw expiration
 * string is read by getMembershipExpirationDate, isDaysToExpirationWithin and isLifetimeMember,
 * each in its own way. Outgoing connect and transfer requests combine the stored email and birth
 * date with caller-supplied values, and the nested Builder makes a minimal user with an auth
 * object and a rewards account.
 */
package com.dormevel.app.model.user;

import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.dormevel.api.nowinvoker.model.UserConnectPostRequest;
import org.dormevel.api.nowinvoker.model.UserTransferPostRequest;
import org.apache.commons.lang3.StringUtils;

/**
 *
 * User
 * <p>
 *     This class holds all of the relevant data for a user.
 * </p>
 */
public class User extends RealmObject implements Serializable {
    /**
     * In a SimpleDateFormat pattern, "MM" always gives a two-digit month, while the single "d"
     * gives the day without a leading zero.
     */
    public static final String DATE_FORMAT = "MM/d/yyyy";

    @PrimaryKey
    @Required @Expose @SerializedName("uid") private String uid;
    @Expose @SerializedName("firstName") private String firstName;
    @Expose @SerializedName("lastName") private String lastName;
    @Expose @SerializedName("coiStatus") private String coiStatus;
    @Expose @SerializedName("membershipStatus") private String membershipStatus;
    @Expose @SerializedName("membershipExpirationDate") private String membershipExpirationDate;
    @Expose @SerializedName("isApplePurchaseMembership") private Boolean isApplePurchaseMembership;
    @Expose @SerializedName("enrollDate") private String enrollDate;
    @Expose @SerializedName("city") private String city;
    @Expose @SerializedName("state") private String state;
    @Expose @SerializedName("zip") private String zip;
    /**
     * Primitive coordinates default to 0 rather than null, and updateLocation treats a value of
     * exactly 0 as not yet set.
     */
    @Expose @SerializedName("latitude") private double latitude;
    @Expose @SerializedName("longitude") private double longitude;
    @Expose @SerializedName("metroArea") private String metroArea;
    @Expose @SerializedName("country") private String country;
    @Expose @SerializedName("federatedId") private String federatedId;
    @Expose @SerializedName("membershipType") private String membershipType;
    @Expose @SerializedName("memberNumber") private String memberNumber;
    @Expose @SerializedName("dateOfBirth") private String dateOfBirth;
    @Expose @SerializedName("yearOfBirth") private String yearOfBirth;
    @Expose @SerializedName("streetAddress") private String streetAddress;
    @Expose @SerializedName("addressLine2") private String addressLine2;
    @Expose @SerializedName("email") private String email;
    @Expose @SerializedName("personId") private String personId;
    @Expose @SerializedName("autoRenew") private Boolean autoRenew;
    @Expose @SerializedName("legacyId") private String legacyId;
    @Expose @SerializedName("spouse") private Spouse spouse;
    @Expose @SerializedName("points") private Integer points;

    private Auth auth;
    private Webauth webauth;
    /**
     * Token lifetime values of this user.
     */
    private TokenValidationResponse tokenLifetimeValues;
    /**
     * This is the timestamp of the last token expiration check.
     */
    private long lastTokenExpirationCheck;
    /**
     * This is the users rewards account information
     * */
    private RewardsAccount rewardsAccount;
    /**
     * This is the offers saved by the user
     * */
    private RealmList<OfferRealm> userSavedOfferInfo;
    /**
     * This is the events saved by the user
     * */
    private RealmList<EventRealm> userSavedEventInfo;

    /**
     * Realm needs a public no-argument constructor. This one clears the mirrored fields, sets the
     * purchase flag to false rather than null, and starts both saved-item lists empty so callers
     * can add items without a null check. latitude, longitude, metroArea, federatedId, points,
     * auth and webauth are not touched here and keep Java defaults.
     */
    public User() {
        setUserId(null);
        setFirstName(null);
        setLastName(null);
        setCoiStatus(null);
        setMembershipStatus(null);
        setMembershipExpirationDate(null);
        setIsApplePurchaseMembership(false);
        setEnrollDate(null);
        setCity(null);
        setState(null);
        setZip(null);
        setCountry(null);
        setMembershipType(null);
        setMemberNumber(null);
        setDateOfBirth(null);
        setYearOfBirth(null);
        setStreetAddress(null);
        setAddressLine2(null);
        setEmail(null);
        setPersonId(null);
        setAutoRenew(null);
        setLegacyId(null);
        setSpouse(null);
        setUserSavedOfferInfo(new RealmList<OfferRealm>());
        setUserSavedEventInfo(new RealmList<EventRealm>());
    }

    /**
     * The request takes this user's email, birth date, first and last name. The zip comes from the
     * parameter, not from this.zip.
     */
    public UserConnectPostRequest createConnectRequest(String membershipLevel, String zip) {
        UserConnectPostRequest request = new UserConnectPostRequest();
        request.setEmail(this.email);
        request.setBirthday(this.dateOfBirth);
        request.setFirstName(this.firstName);
        request.setLastName(this.lastName);
        request.setZip(zip);

        return request;
    }

    /**
     * Email and birth date come from this user, the account number and the person and birth-date
     * flags come from accountInfo, and personId comes from the parameter. accountInfo must be
     * non-null because its fields are read directly.
     */
    public UserTransferPostRequest createTransferRequest(String personId, PririVexAccountInfo accountInfo) {

        UserTransferPostRequest request = new UserTransferPostRequest();
        request.setEmail(this.email);
        request.setDob(this.dateOfBirth);
        request.setAccountNumber(accountInfo.accountNumber);
        request.setPrimaryPersonId(accountInfo.primaryPersonId);
        request.setSecondaryPersonId(accountInfo.secondaryPersonId);
        request.setIsPrimaryDOBNull(accountInfo.isPrimaryDOBNull);
        request.setIsSecondaryDOBNull(accountInfo.isSecondaryDOBNull);
        request.setPersonId(personId);

        return request;
    }

    /**
     * Returns null in three cases: the stored string is null, it is exactly "2800", or it fails to
     * parse. Otherwise the result is midnight of that day in the default time zone.
     */
    public Date getMembershipExpirationDate() {
        if (this.membershipExpirationDate == null || "2800".equals(this.membershipExpirationDate)) {
            return null;
        }

        // The stored string arrives in one of two shapes. If it matches the year-first pattern it
        // is parsed with dashes. Any other value is tried as month/day/year with slashes, and
        // values in neither shape end up in the catch below.
        String pattern = DateAndTimeUtility.patternYYYY_MM_dd.matcher(this.membershipExpirationDate).matches() ? "yyyy-MM-dd" : "MM/dd/yyyy";

        // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one. It
        // is lenient by default, so an out-of-range month or day rolls over into a later date
        // rather than failing.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date expirationDate = null;
        try {
            expirationDate = sdf.parse(this.membershipExpirationDate);
        } catch (ParseException pe) {
            Logger.d("User", "getMembershipExpirationDate: failed with exception: " + pe.toString());
            return null;
        }
        return expirationDate;
    }

    /**
     * Returns true only when webauth is set and at least one cookie with exactly this name reports
     * itself expired. With duplicate names, one expired match is enough. A null webauth, no match,
     * or only unexpired matches all give false.
     */
    public Boolean isCookieExpired(String cookieName) {
        if (this.webauth != null) {
            for (AARPCookie cookie : this.webauth.getCookies()) {
                if (cookie.getName().equals(cookieName) && cookie.isExpired()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compares the expiration date with the moment that lies the given number of days from now.
     * For example, if expiration parses to a day 10 days away and days is 30, now plus 30 days
     * falls after it, so the result is true. An expiration already in the past also gives true for
     * any days of 0 or more.
     */
    public boolean isDaysToExpirationWithin(int days) {
        Date expirationDate = this.getMembershipExpirationDate();

        // A missing, "2800" or unparsable expiration never counts as close to expiring.
        if (expirationDate == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, days);

        Date expirationDays = calendar.getTime();

        // Strictly after, so a shifted time exactly equal to the expiration instant gives false.
        return expirationDays.after(expirationDate);
    }

    /**
     * A member whose expiration date falls in the year 2800 is a lifetime member.
     */
    public boolean isLifetimeMember() {
        if (!UserUtility.isMember(this)) {
            return false;
        }
        // Reads the raw string rather than getMembershipExpirationDate, because that method
        // returns null for the bare value "2800". The string is parsed as year-first, reformatted
        // to its year alone, and compared as text.
        return "2800".equals(DateAndTimeUtility.getFormattedDate(
                DateAndTimeUtility.getTimeFromDateString(getMembershipExpirationDateAsString(), "yyyy-MM-dd"), "yyyy"));
    }

    /**
     * Copies the profile data onto this user, taking auth and webauth from the given user.
     * @param profile
     * @param user
     */
    public void update(UserProfile profile, User user) {
        // profile.getUid() is dereferenced here, so profile must be non-null with a non-null uid.
        // Either way, federatedId ends up equal to that uid after the next lines.
        if (!profile.getUid().equals(user.getFederatedId())) {
            setFederatedId(profile.getUid());
        }
        // user must be non-null. Passing this user itself keeps the current auth and webauth.
        setAuth(user.getAuth());
        setWebauth(user.webauth);
        setFederatedId(profile.getUid());
        // autoRenew changes only when the profile supplies a value. "Y" gives true, and any other
        // string, including lowercase "y", gives false. A null value leaves the previous setting
        // in place.
        if (profile.getAutoRenew() != null) {
            setAutoRenew(profile.getAutoRenew().equals("Y"));
        }
        // The remaining fields are copied as they are, so a null in the profile clears the stored
        // value. uid, city, state, coordinates, metroArea, spouse, points, token data, rewards and
        // saved lists are not touched by this method.
        setCoiStatus(profile.getCoiStatus());
        setMembershipStatus(profile.getMembershipStatus());
        setIsApplePurchaseMembership(profile.isApplePurchase());
        setMembershipExpirationDate(profile.getMembershipExpirationDate());
        setCountry(profile.getCountry());
        setZip(profile.getZip());
        setDateOfBirth(profile.getDateOfBirth());
        setEmail(profile.getEmail());
        setEnrollDate(profile.getEnrollDate());
        setFirstName(profile.getFirstName());
        setLastName(profile.getLastName());
        setMembershipType(profile.getMembershipType());
        setMemberNumber(profile.getMemberNumber());
        setYearOfBirth(profile.getYearOfBirth());
        setStreetAddress(profile.getStreetAddress());
        setAddressLine2(profile.getAddressLine2());
        setPersonId(profile.getPersonId());
        setLegacyId(profile.getLegacyId());
    }

    /**
     * Fills only gaps and never overwrites. A city or state that is null or empty, per
     * StringUtils.isEmpty, takes the location's value, a coordinate of exactly 0 takes the
     * location's coordinate, and a blank metroArea takes the location's name. Each field is
     * checked separately, so a user with a city but no coordinates keeps the city and gains the
     * coordinates.
     */
    public void updateLocation(LocationForFeed location) {
        if (StringUtils.isEmpty(this.getCity())) {
            this.setCity(location.getCity());
        }
        if (StringUtils.isEmpty(this.getState())) {
            this.setState(location.getState());
        }
        if (this.getLatitude() == 0) {
            this.setLatitude(location.getLatitude());
        }
        if (this.getLongitude() == 0) {
            this.setLongitude(location.getLongitude());
        }
        if (StringUtils.isEmpty(this.getMetroArea())) {
            this.setMetroArea(location.getName());
        }
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public Auth getAuth() {
        return auth;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public String getCity() {
        return city;
    }

    public String getCoiStatus() {
        return coiStatus;
    }

    public String getCountry() {
        return country;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * The stored flag is a boxed Boolean, and null reads as false here.
     */
    public boolean isApplePurchaseMembership() {
        return isApplePurchaseMembership != null && isApplePurchaseMembership;
    }

    public String getLastName() {
        return lastName;
    }

    public long getLastTokenExpirationCheck() {
        return this.lastTokenExpirationCheck;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    /**
     * Returns the raw string as received, unlike getMembershipExpirationDate, which parses it and
     * maps "2800" to null.
     */
    public String getMembershipExpirationDateAsString() {
        return membershipExpirationDate;
    }

    public String getMembershipStatus() {
        return membershipStatus;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getMetroArea() {
        return metroArea;
    }

    public String getPersonId() {
        return personId;
    }

    public Integer getPoints() { return points; }

    public RewardsAccount getRewardsAccount() {
        return rewardsAccount;
    }

    public Spouse getSpouse() {
        return spouse;
    }

    public String getState() {
        return state;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    /**
     * This getter and getTokenValidationResponse both read the same field, so either name sees
     * what either setter wrote.
     */
    public TokenValidationResponse getTokenLifetimeValues() { return this.tokenLifetimeValues; }

    public TokenValidationResponse getTokenValidationResponse() { return this.tokenLifetimeValues; }

    public String getUserId() {
        return uid;
    }

    public RealmList<EventRealm> getUserSavedEventInfo() {
        return userSavedEventInfo;
    }

    public RealmList<OfferRealm> getUserSavedOfferInfo() {
        return userSavedOfferInfo;
    }

    public Webauth getWebauth() {
        return webauth;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public String getZip() {
        return zip;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoiStatus(String coiStatus) {
        this.coiStatus = coiStatus;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public void setFederatedId(String federatedId) {
        this.federatedId = federatedId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Takes a primitive, so this setter always stores true or false and never null.
     */
    public void setIsApplePurchaseMembership(boolean isApplePurchaseMembership) {
        this.isApplePurchaseMembership = isApplePurchaseMembership;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastTokenExpirationCheck(long lastTokenExpirationCheck) {
        this.lastTokenExpirationCheck = lastTokenExpirationCheck;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setMembershipExpirationDate(String membershipExpirationDate) {
        this.membershipExpirationDate = membershipExpirationDate;
    }

    public void setMembershipStatus(String membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setMetroArea(String metroArea) {
        this.metroArea = metroArea;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPoints(Integer points) { this.points = points; }

    public void setRewardsAccount(RewardsAccount rewardsAccount) {
        this.rewardsAccount = rewardsAccount;
    }

    public void setSpouse(Spouse spouse) {
        this.spouse = spouse;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setTokenLifetimeValues(TokenValidationResponse tokenLifetimeValues) {
        this.tokenLifetimeValues = tokenLifetimeValues;
    }

    /**
     * Writes the same field as setTokenLifetimeValues, so the later call of the two wins.
     */
    public void setTokenValidationResponse(TokenValidationResponse tokenValidationResponse) {
        this.tokenLifetimeValues = tokenValidationResponse;
    }

    public void setUserId(String uid) {
        this.uid = uid;
    }

    /**
     * Replaces the list reference rather than merging, so items in the previous list are no longer
     * reachable from this user.
     */
    public void setUserSavedEventInfo(RealmList<EventRealm> userSavedEventInfo) {
        this.userSavedEventInfo = userSavedEventInfo;
    }

    public void setUserSavedOfferInfo(RealmList<OfferRealm> userSavedOfferInfo) {
        this.userSavedOfferInfo = userSavedOfferInfo;
    }

    public void setWebauth(Webauth webauth) {
        this.webauth = webauth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Lists every stored field, including nested auth, webauth, token, rewards and both saved
     * lists, using each object's own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "uid='" + uid + '\'' +
                ", federatedId='" + federatedId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", coiStatus='" + coiStatus + '\'' +
                ", membershipStatus='" + membershipStatus + '\'' +
                ", membershipExpirationDate='" + membershipExpirationDate + '\'' +
                ", enrollDate='" + enrollDate + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", metroArea='" + metroArea + '\'' +
                ", country='" + country + '\'' +
                ", membershipType='" + membershipType + '\'' +
                ", memberNumber='" + memberNumber + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", yearOfBirth='" + yearOfBirth + '\'' +
                ", streetAddress='" + streetAddress + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", email='" + email + '\'' +
                ", personId='" + personId + '\'' +
                ", autoRenew=" + autoRenew +
                ", legacyId='" + legacyId + '\'' +
                ", spouse=" + spouse +
                ", points=" + points +
                ", auth=" + auth +
                ", webauth=" + webauth +
                ", tokenLifetimeValues=" + tokenLifetimeValues +
                ", lastTokenExpirationCheck=" + lastTokenExpirationCheck +
                ", rewardsAccount=" + rewardsAccount +
                ", userSavedOfferInfo=" + userSavedOfferInfo +
                ", userSavedEventInfo=" + userSavedEventInfo +
                '}';
    }

    /**
     * Makes a user with only auth and a rewards account set. The public fields can be changed
     * between construction and build.
     */
    public static class Builder {
        public Auth auth;
        public String membershipStatus;

        public Builder() {
            // The same Auth instance goes to every user built by this builder unless the field is
            // reassigned in between.
            auth = new Auth();
            membershipStatus = "active";
        }

        /**
         * rewardsAccountBuilder must be non-null. A fresh User starts with the constructor's
         * defaults, then gets a newly built rewards account and this builder's auth.
         */
        public User build(RewardsAccount.Builder rewardsAccountBuilder) {
            User user = new User();
            user.setRewardsAccount(rewardsAccountBuilder.build());
            user.setAuth(auth);
            return user;
        }
    }
}
