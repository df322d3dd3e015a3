// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// result of a sign-in, with only the members this project calls.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
