/*
 * Supplies the rows of a side-menu list, where each row pairs a string label from array with the
 * drawable at the same index in imagearray, inflated from drawer_list_item. The constructor chosen
 * decides the row count, seven or nine, and which helpers exist; the nine-row constructor also
 * gets the Billing instance and logs a sideMenuOpened event. getView then hides or tags particular
 * rows by index, using the purchase state from billing and the showCustomLogo flag read from
 * remote config at construction.
 */
package org.solrelia.labelmaker.myAdpaters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils

class Listadapter : BaseAdapter {
    /**
     * Icons indexed by row position: entry i belongs to label i in array, so adding or reordering
     * a row means editing both arrays in the same order.
     */
    var imagearray = intArrayOf(
        R.drawable.upgrade_to_pro_icon,
        R.drawable.rating_icon,
        R.drawable.privacy_icon,
        R.drawable.support_icon,
        R.drawable.clear_data_icon,
        R.drawable.help_icon,
        R.drawable.order_icon,
        R.drawable.language_icon,
        R.drawable.language_icon
    )
    lateinit var array: Array<String?>
    lateinit var context: Context
    lateinit var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils
    /**
     * Decides whether row 6, the custom logo order entry, is shown; both constructors set it from
     * the showCustomLogo remote config value.
     */
    var showCustomLogo: Boolean =false
    var billing: Billing? = null
    var editActivityUtils: EditActivityUtils? = null

    constructor(context: Context) {
         // Seven-row variant: the language and how-to-use rows are left out, and billing and
         // editActivityUtils stay null.
         array= arrayOfNulls(7)

        array[0] = context.getString(R.string.nav_upgrade)
        array[1] = context.getString(R.string.nav_rate_us)
        array[2] = context.getString(R.string.nav_privacy_policy)
        array[3] = context.getString(R.string.nav_support)
        array[4] = context.getString(R.string.nav_clear_data)
        array[5] = context.getString(R.string.go_to_help)
        array[6] = context.getString(R.string.order_custom_logo)

        this.context = context

        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(context, null)
        showCustomLogo= firebaseRemoteConfigUtils.getBoolean("showCustomLogo")!!
        Log.e("firebaseLogs", "" + this.showCustomLogo)

    }
    constructor(context: Context,showCustomLogo:Boolean) {
         array= arrayOfNulls(9)

        array[0] = context.getString(R.string.nav_upgrade)
        array[1] = context.getString(R.string.nav_rate_us)
        array[2] = context.getString(R.string.nav_privacy_policy)
        array[3] = context.getString(R.string.nav_support)
        array[4] = context.getString(R.string.nav_clear_data)
        array[5] = context.getString(R.string.go_to_help)
        array[6] = context.getString(R.string.order_custom_logo)
        array[7] = context.getString(R.string.change_language)
        array[8] = context.getString(R.string.how_to_use)
        // getView needs billing to hide the upgrade row once the in-app purchase is owned.
        billing =Billing.getInstance(context)
        this.context = context
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(context, null)
        editActivityUtils = EditActivityUtils(context)
        editActivityUtils!!.logGeneralEvent(context, "sideMenuOpened", "")
        this.showCustomLogo = firebaseRemoteConfigUtils.getBoolean("showCustomLogo")!!
        Log.e("firebaseLogs", "" + this.showCustomLogo)

    }

    override fun getCount(): Int {
        return array.size
    }

    override fun getItem(position: Int): Any {
        return array[position]!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row is inflated on every call and convertView is never reused; rows set to GONE still
     * count in getCount.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        @SuppressLint("ViewHolder") val root = inflater.inflate(R.layout.drawer_list_item, parent, false)
        val img = root.findViewById<ImageView>(R.id.ivDrawerItem)
        val tv = root.findViewById<TextView>(R.id.tvDrawerItem)
        img.setImageResource(imagearray[position])
        tv.text = array[position]
        // Row 0 is the upgrade entry; it disappears when billing reports the in-app purchase.
        if (position==0){
        if ( billing!!.isInAppPurchased)root.visibility=View.GONE
        }
        if (position==5){
            root.findViewById<View>(R.id.newtag).visibility = View.VISIBLE
        }
        if (position==6){
            if (!showCustomLogo) root.visibility=View.GONE
            else {
                root.visibility=View.VISIBLE
                root.findViewById<View>(R.id.newtag).visibility = View.VISIBLE
            }
        }
        if (position==7){
            root.findViewById<View>(R.id.newtag).visibility = View.VISIBLE
        }
        // Row 8 is always hidden, so the nine-row list shows at most eight rows.
        if (position==8){
            root.visibility = View.GONE
        }
        return root
    }
}
