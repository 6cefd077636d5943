/*
 * Groups a menu's image templates, optional modifiers and replaceable product list.
 */
package com.p97.qsr.network.response

data class Menu(val imageUriTemplates: ImageUriTemplates,
                val modifiers:List<Modifier>?,
                var products:List<Product>)
