package app.network

import uf50uf64uf47uf67.uf64uf4fuf66uf59_2

class UriCallback(
    val holder: ImageSaver,
    val result: Int,
) : uf64uf4fuf66uf59_2<Boolean> {


    override fun སཧཨཙ(t: Boolean) {
        // onSuccess fires only when t is true and holder.uri is non-null. Both result branches act
        // the same.
        when (result) {
            0 -> if (t) holder.uri?.let { uri -> holder.onSuccess?.invoke(uri) }
            else -> if (t) holder.uri?.let { uri -> holder.onSuccess?.invoke(uri) }
        }
    }


}
