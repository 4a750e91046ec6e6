/*
 * Single-method callback that is handed a ComponentActivity through onActivityReady.
 */
package activity.holder

import androidx.activity.ComponentActivity

interface ActivityListener {

    fun onActivityReady(activity: ComponentActivity)

}
