package com.p97.ui.qsr.stepper

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View

/**
 * One step of a StepperMenu, handed out as a MenuItem: it keeps its ids, order and title; the
 * action-bar parts of MenuItem do nothing.
 */
abstract class StepperMenuItem(
    private val context: Context,
    private val id: Int,
    private val group: Int,
    private val orderInMenu: Int
) : MenuItem {
    private var title: CharSequence? = null
    private var icon: Drawable? = null
    private var enabled = true
    private var visible = true
    private var checked = false

    override fun getItemId(): Int = id
    override fun getGroupId(): Int = group
    override fun getOrder(): Int = orderInMenu
    override fun setTitle(title: CharSequence?): MenuItem = apply { this.title = title }
    override fun setTitle(title: Int): MenuItem = apply { this.title = context.getString(title) }
    override fun getTitle(): CharSequence? = title
    override fun setTitleCondensed(title: CharSequence?): MenuItem = this
    override fun getTitleCondensed(): CharSequence? = title
    override fun setIcon(icon: Drawable?): MenuItem = apply { this.icon = icon }
    override fun setIcon(iconRes: Int): MenuItem = apply { this.icon = context.getDrawable(iconRes) }
    override fun getIcon(): Drawable? = icon
    override fun setIntent(intent: Intent?): MenuItem = this
    override fun getIntent(): Intent? = null
    override fun setShortcut(numericChar: Char, alphaChar: Char): MenuItem = this
    override fun setNumericShortcut(numericChar: Char): MenuItem = this
    override fun getNumericShortcut(): Char = 0.toChar()
    override fun setAlphabeticShortcut(alphaChar: Char): MenuItem = this
    override fun getAlphabeticShortcut(): Char = 0.toChar()
    override fun setCheckable(checkable: Boolean): MenuItem = this
    override fun isCheckable(): Boolean = true
    override fun setChecked(checked: Boolean): MenuItem = apply { this.checked = checked }
    override fun isChecked(): Boolean = checked
    override fun setVisible(visible: Boolean): MenuItem = apply { this.visible = visible }
    override fun isVisible(): Boolean = visible
    override fun setEnabled(enabled: Boolean): MenuItem = apply { this.enabled = enabled }
    override fun isEnabled(): Boolean = enabled
    override fun hasSubMenu(): Boolean = false
    override fun getSubMenu(): SubMenu? = null
    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem = this
    override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = null
    override fun setShowAsAction(actionEnum: Int) = Unit
    override fun setShowAsActionFlags(actionEnum: Int): MenuItem = this
    override fun setActionView(view: View?): MenuItem = this
    override fun setActionView(resId: Int): MenuItem = this
    override fun getActionView(): View? = null
    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = this
    override fun getActionProvider(): ActionProvider? = null
    override fun expandActionView(): Boolean = false
    override fun collapseActionView(): Boolean = false
    override fun isActionViewExpanded(): Boolean = false
    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem = this
}
