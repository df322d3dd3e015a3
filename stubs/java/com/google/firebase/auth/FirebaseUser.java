// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// signed-in user, filled from the Identity Toolkit account lookup, with only the members this
// project calls.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String phoneNumber;

    FirebaseUser(String uid, String email, String displayName, String phoneNumber) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
