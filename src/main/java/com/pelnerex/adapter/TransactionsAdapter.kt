/*
 * Binds a list of transaction records into RecyclerView rows: onCreateViewHolder inflates the row
 * layout inside a TransactionListView, and onBindViewHolder fills its text views from the record
 * at that position. The amount gets a currency symbol prefix. The UTC timestamp is parsed twice,
 * once for a date line and once for a time line, each shown in the device's default time zone.
 * Status and transaction ID are uppercased in the default locale and paired with a fixed label
 * through Commonmethod.formattedNormalBold.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponseData
import com.pelnerex.utils.Commonmethod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TransactionsAdapter(var data : ArrayList<FetchTransactionsResponseData>, var activity: Activity) : RecyclerView.Adapter<TransactionsAdapter.ViewHolder> (){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_transactions, parent, false)
        return TransactionListView(view)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns TransactionListView; the base
        // ViewHolder declares no views of its own.
        val myViewHolder = holder as TransactionListView
        myViewHolder.txtDescription.text = data[position].transaction_description
        myViewHolder.adapter_transactions_amount.text = getAmountWithCurrency(data[position].currency_code, data[position].amount)
        // Date and time come from the same timestamp but are parsed separately, so an unparseable
        // value shows both placeholders.
        myViewHolder.adapter_transactions_date.text = getDate(data[position].timestamp)
        myViewHolder.adapter_transactions_time.text = getTime(data[position].timestamp)
        myViewHolder.adapter_transaction_status.text = Commonmethod.formattedNormalBold(activity, "STATUS : ", data[position].payment_status.uppercase(Locale.getDefault()))
        myViewHolder.adapter_transaction_id.text = Commonmethod.formattedNormalBold(activity, "TXN ID : ", data[position].transaction_id.uppercase(Locale.getDefault()))
    }
    
    /**
     * Any code other than usd, compared ignoring case, gets the rupee sign: ("USD", "12.50") gives
     * "$ 12.50" and ("inr", "12.50") gives "₹ 12.50", with the amount inserted unchanged.
     */
    private fun getAmountWithCurrency(currencyCode: String, amount: String): String{

        var mAmount = if(currencyCode.equals("usd", true)){
            "\u0024 $amount"
        }else{
            "\u20B9 $amount"
        }
        return mAmount
    }
    
    override fun getItemCount(): Int { return data.size }

    /**
     * Looks up each row view once at creation so binding only assigns text; date and time use the
     * layout ids txtDate and txtTime.
     */
    inner class TransactionListView(v: View) : ViewHolder(v) {
        internal var adapter_transactions_amount : AppCompatTextView
        internal lateinit var adapter_transactions_date : AppCompatTextView
        internal lateinit var adapter_transactions_time : AppCompatTextView
        internal lateinit var adapter_transaction_status : AppCompatTextView
        internal lateinit var adapter_transaction_id : AppCompatTextView
        internal lateinit var txtDescription : AppCompatTextView

        init {
            
            adapter_transactions_amount = v.findViewById(R.id.adapter_transactions_amount)
            adapter_transactions_date = v.findViewById(R.id.txtDate)
            adapter_transactions_time = v.findViewById(R.id.txtTime)
            adapter_transaction_status = v.findViewById(R.id.adapter_transaction_status)
            adapter_transaction_id = v.findViewById(R.id.adapter_transaction_id)
            txtDescription = v.findViewById(R.id.txtDescription)

        }
    }

    private fun getDate(ourDate: String): String {
        var formattedDate = "00-00-0000"
        try {
            // The pattern needs milliseconds and treats Z as literal text, so the parser is pinned
            // to UTC; input without milliseconds fails and the catch keeps the placeholder.
            val myServerFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")
            myServerFormat.timeZone = TimeZone.getTimeZone("UTC")
           val value: Date = myServerFormat.parse(ourDate)
            // Output uses the device zone and default-locale day and month names, so a late UTC
            // time can land on the next day in zones ahead of UTC.
            val dateFormatter = SimpleDateFormat("E, dd MMMM yyyy")
            val mTimeZone = TimeZone.getDefault()
            dateFormatter.timeZone = mTimeZone
            formattedDate = dateFormatter.format(value)
        } catch (e: Exception) {
        }
        return formattedDate
    }

    /**
     * Same parsing as getDate: a UTC time of 18:30 shows as 00:00 in UTC+05:30, which matches the
     * failure placeholder.
     */
    private fun getTime(ourDate: String): String {
        var formattedTime = "00:00"
        try {
            val myServerFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")
            myServerFormat.timeZone = TimeZone.getTimeZone("UTC")
            val value: Date = myServerFormat.parse(ourDate)
            val dateFormatter = SimpleDateFormat("HH:mm")
            val mTimeZone = TimeZone.getDefault()
            dateFormatter.timeZone = mTimeZone
            formattedTime = dateFormatter.format(value)
        } catch (e: Exception) {
        }
        return formattedTime
    }
    
    /**
     * Open base type the adapter is declared over; it adds nothing to RecyclerView.ViewHolder.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
