/*
 * Gson models for a login call: Request wraps a User, or a subclass of it carrying an email or a
 * phone number, under "user" and turns itself into JSON with toJsonString, while Response reads
 * back the nested "user" object's "auth_token".
 */
package com.dormevel.app.network.apicommunication.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ApiLogin {

    public static class Request {
        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Builds a new Gson with default settings on each call, so null fields such as an unset
         * password are left out of the JSON. Gson writes the user field using its runtime type, so
         * a UserWithEmail adds its "email" key.
         */
        public String toJsonString() {
            Gson gson = new Gson();
            String jsonString = gson.toJson(this).toString();
            return jsonString;
        }
    }

    public static class User {
        @SerializedName("password")
        private String password;

        /**
         * Fixed to "android" with no setter, so every serialized user carries it.
         */
        @SerializedName("device_type")
        private String deviceType = "android";

        /**
         * Starts as an empty string, so an unset token is still sent, unlike null fields.
         */
        @SerializedName("token")
        private String token = "";

        public User() {

        }

        public String getPassword() {
            return password;
        }

        public String getToken() {
            return token;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public static class UserWithEmail extends User {
        @SerializedName("email")
        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

    }

    public static class UserWithPhoneNumber extends User {
        @SerializedName("phone_number")
        private String phoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

    }


    public static class Response {

        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Separate from the outer User; only auth_token is read here.
         */
        public static class User {
            @SerializedName("auth_token")
            private String authToken;

            public String getAuth_token() {
                return authToken;
            }

            public void setAuth_token(String authToken) {
                this.authToken = authToken;
            }
        }
    }

}
