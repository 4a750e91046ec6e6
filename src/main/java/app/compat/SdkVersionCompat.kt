/*
 * Reads Android's SDK_INT by reflection once, when the companion loads; sdkInt stays null if the
 * lookup throws or yields no positive Int.
 */
package app.compat

import app.drawable.DrawableTintHelper

class SdkVersionCompat:DrawableTintHelper() {

    companion object SdkIntHolder{
        val sdkInt:Int?

        init {
            val vc = try{
                val sdkIntField = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                sdkIntField.get(null)
            }catch (ignored:Throwable){
                null
            }
            sdkInt=if(vc is Int&&vc > 0) vc else null
        }

    }
}
