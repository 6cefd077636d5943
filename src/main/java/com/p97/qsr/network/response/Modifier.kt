/*
 * Describes one modifier by category, group, standard id and price.
 */
package com.p97.qsr.network.response

data class Modifier(val category:String,
val description:String,val group:String,
                    val p97StandardId:String,
val unitPrice:Float)
