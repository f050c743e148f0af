// Stand-in for Firebase's FirebaseInstanceId: holds the token the push service has issued to this app.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    // Set by FirebaseInstanceIdService when the push service starts it with a new token.
    static volatile String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    // Null until the push service has issued a token.
    public String getToken() {
        return token;
    }
}
