package authapi

import com.google.firebase.auth.FirebaseAuth

/**
 * Told by the sign-in backend of the user who signed in, whom it makes the auth's current user.
 */
class AuthResultCallback(val auth: FirebaseAuth) {
    fun onSignedIn(user: Any?) {
        auth.currentUser = user
    }
}
