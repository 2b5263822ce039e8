/*
 * Shows a list of QuestioneraRes options as radio buttons and keeps at most one of them checked.
 * getView inflates or reuses a row, labels its button with the Arabic or English title for the
 * stored language, and attaches a click handler. A click writes the option's value and title into
 * QuestioneraRes's static fields and updates the selection state in mSelectedPosition and
 * mSelectedRB. Later getView calls read that state to set the right checked state on recycled
 * rows.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvatra.ResponceDataUtil.QuestioneraRes;
import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.List;

public class QuestionOptionsAdapter extends ArrayAdapter<QuestioneraRes> {
    Context mContext;
    SharedPreferences sharedpreferences;
    String lng;
    private RadioButton mSelectedRB;
    /**
     * -1 means nothing is chosen yet, because list positions start at 0.
     */
    private int mSelectedPosition = -1;
    RadioGroup rgp;
    LayoutInflater layoutInflater;

    public QuestionOptionsAdapter(List<QuestioneraRes> questionlist, Context mContext) {
        super(mContext, R.layout.cutomquestionera, questionlist);
        // The language is read only here, so each row of this adapter instance uses the language
        // that was set when it was built.
        lng=LanguageHelper.getLanguageStatus(mContext);

        this.mContext = mContext;
        sharedpreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        rgp=new RadioGroup(mContext); //create the RadioGroup
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final QuestioneraRes res = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        QuestionOptionsAdapter.Holder viewHolder; // view lookup cache stored in tag

        // The Holder stored as the view's tag caches the RadioButton, so a reused row skips
        // findViewById.
        if (convertView == null) {

            convertView =layoutInflater.inflate(R.layout.cutomquestionera, null);

            viewHolder = new Holder();

            viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radiobtn);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QuestionOptionsAdapter.Holder) convertView.getTag();
        }
        // Any language code other than "ar" shows the English title.
        if(lng.equals("ar")){
            viewHolder.radioButton.setText(res!=null? res.arb_title:null);

        }
        else {
            viewHolder.radioButton.setText(res!=null? res.eng_title:null);
        }
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.d("value",res.value);

                // These are static fields, so the last click in any adapter instance wins, and the
                // chosen answer is read from QuestioneraRes rather than from this adapter.
                QuestioneraRes.selected_option=res.value;
                if(res.value.equals("0")){
                    String screentype = sharedpreferences.getString(Constants.SurveyActivity, "");
                    if(screentype.equals("BookcarActivity")){

                    }
                    else if(screentype.equals("CarPaymentActivity")){

                    }
                }
                else {
                    String screentype = sharedpreferences.getString(Constants.SurveyActivity, "");
                    if(screentype.equals("BookcarActivity")){

                    }
                    else if(screentype.equals("CarPaymentActivity")){

                    }

                }
                if(lng.equals("ar")){
                    QuestioneraRes.option_des=res.arb_title;

                }
                else {
                    QuestioneraRes.option_des=res.eng_title;
                }


                // Since this is single choice adapter i need to check
                // if particular Button is not already selected
                if (position != mSelectedPosition && mSelectedRB != null)
                {
                    mSelectedRB.setChecked(false);
                }
                // keep reference of selected button which will be used
                // in next button selection
                mSelectedPosition = position;
                mSelectedRB = (RadioButton) v;

            }
        });

        // Check if this button is selected or not
        if (mSelectedPosition != position) {
            viewHolder.radioButton.setChecked(false);
        } else {
            viewHolder.radioButton.setChecked(true);
            // When the selected row is bound to a different view, the reference follows the view
            // now on screen, so the next click unchecks the visible button.
            if (mSelectedRB != null && viewHolder.radioButton != mSelectedRB) {
                mSelectedRB = viewHolder.radioButton;
            }
        }
        return convertView;
    }


    private static class Holder {
        RadioButton radioButton;

    }

}
