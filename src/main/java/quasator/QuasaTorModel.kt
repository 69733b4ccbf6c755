/*
 * Holds an id with two drawable resources, framed and unframed.
 */
package quasator

import androidx.annotation.DrawableRes

data class QuasaTorModel(
     val id:Int ,
     @DrawableRes val sourceWithFrame:Int ,
     @DrawableRes val sourceWithoutFrame:Int ,
)
