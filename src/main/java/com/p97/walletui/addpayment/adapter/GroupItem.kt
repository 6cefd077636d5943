/*
 * A heading row that shows a group name in the payment list.
 */
package com.p97.walletui.addpayment.adapter

class GroupItem(val groupName: String) : ListItem() {
    override fun getType(): Int = TYPE_GROUP
}
