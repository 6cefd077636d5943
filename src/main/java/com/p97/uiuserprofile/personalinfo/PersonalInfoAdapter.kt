/*
 * Shows profile fields as RecyclerView rows of one layout, each with a text view and an optional
 * trailing icon. Rows are diffed by id and rebound when their value or updatable flag changes.
 * Binding picks the input type, focusability and click behaviour from the item's nameKey. Phone,
 * first-name and email rows forward taps to the listener. Other rows can be edited in place and
 * report new text through onItemChanged when focus leaves. Because holders are reused, each bind
 * resets the phone watcher and the listeners an earlier bind left behind.
 */
package com.p97.uiuserprofile.personalinfo

import android.annotation.SuppressLint
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.ListitemProfileBinding
import com.p97.userprofile.data.responses.UserInputItem

class PersonalInfoAdapter(private val listener: ItemClickListener) :
    ListAdapter<UserInputItem, PersonalInfoAdapter.BaseViewHolder>(diffCallback) {

    /**
     * Holders expose one bind method, so onBindViewHolder can push the item through data binding
     * after its own setup.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: UserInputItem)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserInputItem>() {
            override fun areItemsTheSame(oldItem: UserInputItem, newItem: UserInputItem): Boolean {
                // Matching on id lets DiffUtil treat a row whose value changed as the same row and
                // update it in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ): Boolean {
                // The value and the updatable flag are compared, so a change to either rebinds
                // the row.
                return oldItem.value == newItem.value &&
                    oldItem.isUserUpdatable == newItem.isUserUpdatable
            }
        }
    }

    /**
     * onItemClick carries the whole item for rows handled elsewhere; onItemChanged carries edited
     * text and the row id taken from the text view's tag.
     */
    interface ItemClickListener {
        fun onItemClick(value: UserInputItem)
        fun onItemChanged(value: String, id: Int)
    }

    /**
     * Listener wiring happens once per created holder, not per bind, so it must read row data from
     * the view at event time.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = TextHolder.generate(parent)
        view.binding.clickListener = listener
        // The tag is read when focus is lost, so it reflects whichever item was bound last. Tags
        // other than "first_name" and "last_name" go through toInt, so they must be numeric
        // strings.
        view.binding.textviewName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val textViewName = view.binding.textviewName
                if (textViewName.tag != "first_name" &&
                    textViewName.tag != "last_name"
                ) {
                    listener.onItemChanged(
                        textViewName.text.toString(),
                        textViewName.tag.toString().toInt()
                    )
                }
            }
        }
        return view
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TextHolder).binding.apply {
            // The previous phone watcher is detached before setText, so a reused holder does not
            // run phone formatting on a non-phone value.
            holder.phoneWatcher?.let { textviewName.removeTextChangedListener(it) }
            holder.phoneWatcher = null
            textviewName.setText(item.value)
            // Input types outside these four leave the view's existing inputType unchanged.
            if (item.inputType == UserInputItem.InputType.Text ||
                item.inputType == UserInputItem.InputType.Textarea ||
                item.inputType == UserInputItem.InputType.TextOnly
            ) {
                textviewName.inputType =
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            } else if (item.inputType == UserInputItem.InputType.Numeric) {
                textviewName.inputType = InputType.TYPE_CLASS_NUMBER
            }

            // Phone and first-name rows cannot take focus, so the focus-loss callback never
            // reports them; they change only through onItemClick.
            if (item.nameKey == "phone_number"
                || item.nameKey == "first_name"
                || !item.isUserUpdatable
            ) {
                // Focusability is turned off here and turned back on for editable rows below.
                textviewName.isFocusable = false
                textviewName.isFocusableInTouchMode = false
            } else {
                textviewName.isFocusable = true
                textviewName.isFocusableInTouchMode = true
            }
        }
        // executePendingBindings applies the binding at once, so the per-key changes below come
        // after the binding pass instead of before a deferred one.
        holder.bind(item)

        when (item.nameKey) {
            "first_name" -> {
                // An updatable first-name row is opened by tapping the row or its edit icon;
                // otherwise both taps are cleared and the icon hidden.
                if (item.isUserUpdatable) {
                    holder.binding.container.setOnClickListener {
                        listener.onItemClick(item)
                    }
                    holder.binding.imageviewIcon.setOnClickListener {
                        listener.onItemClick(item)
                    }
                    holder.binding.imageviewIcon.setImageResource(R.drawable.endicondrawable_edit)
                    holder.binding.imageviewIcon.show()
                }else{
                    holder.binding.container.setOnClickListener(null)
                    holder.binding.imageviewIcon.setOnClickListener(null)
                    holder.binding.imageviewIcon.hide()
                }
            }
            "phone_number" -> {
                holder.binding.textviewName.apply {
                    // The watcher is attached before the setText calls below, so the bound value
                    // passes through phone formatting.
                    inputType = InputType.TYPE_CLASS_PHONE
                    // The holder keeps this watcher so the next bind can remove it.
                    holder.phoneWatcher = PhoneNumberFormattingTextWatcher().also {
                        addTextChangedListener(it)
                    }
                }
                // A stored value such as "15551234567" is shown as "+15551234567"; a value that
                // already contains "+" is shown as is.
                if (!item.value.contains('+'))
                    holder.binding.textviewName.setText("+${item.value}")
                else
                    holder.binding.textviewName.apply {
                        setText(item.value.toString())
                    }
                if (item.isUserUpdatable) {
                    holder.binding.container.setOnClickListener {
                        listener.onItemClick(item)
                    }
                    holder.binding.imageviewIcon.setImageResource(R.drawable.ic_arrow_right)
                    holder.binding.imageviewIcon.setOnClickListener {
                        listener.onItemClick(item)
                    }
                    holder.binding.imageviewIcon.show()
                } else {
                    holder.binding.container.setOnClickListener(null)
                    holder.binding.imageviewIcon.setOnClickListener(null)
                    holder.binding.imageviewIcon.hide()

                }
            }
            "email" -> {
                // Email rows react to taps whether or not they are updatable; the flag only
                // chooses an arrow or a warning icon.
                holder.binding.textviewName.isClickable = false
                if (item.isUserUpdatable) {
                    holder.binding.imageviewIcon.setImageResource(R.drawable.ic_arrow_right)
                } else {
                    holder.binding.imageviewIcon.setImageResource(R.drawable.ic_outline_warning)
                }
                holder.binding.imageviewIcon.show()
                holder.binding.container.setOnClickListener {
                    listener.onItemClick(item)
                }
                holder.binding.imageviewIcon.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
            else -> {
                // Other rows set only the text click listener and clear the container and icon
                // listeners from any earlier bind.
                holder.binding.textviewName.setOnClickListener {
                    listener.onItemClick(item)
                }
                holder.binding.container.setOnClickListener(null)
                holder.binding.imageviewIcon.setOnClickListener(null)
                holder.binding.imageviewIcon.hide()
            }
        }

    }

    class TextHolder(val binding: ListitemProfileBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Holds the watcher added by the last phone bind, or null, so the next bind can detach it
         * from the reused text view.
         */
        var phoneWatcher: PhoneNumberFormattingTextWatcher? = null

        override fun bind(item: UserInputItem) {
            binding.userInputValue = item
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView adds the view itself.
             */
            fun generate(parent: ViewGroup) = TextHolder(
                ListitemProfileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
