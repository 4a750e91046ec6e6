/*
 * Handles clicks in the login dialog by type. Type 0 dismisses the fragment. Any other type builds
 * a Google sign-in client that asks for an ID token and email, then launches its intent for a
 * result.
 */
package app.login2

import com.ixtarex.world.R
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

// Type 0 closes the dialog; any other type starts the Google sign-in flow.
class SignInClickListener(private val fragment: LoginFragment, private val type: Int) :
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        when (type) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                val googleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(fragment.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                val googleSignInClient = GoogleSignIn.getClient(fragment.requireContext(), googleSignInOptions)
                // Request code 1 must match the check in LoginFragment.onActivityResult, or the
                // returned token is never read.
                fragment.startActivityForResult(
                    googleSignInClient.signInIntent,
                    1
                )
            }
        }
    }
}
