/*
 * Dialog that lists Filtercar items in a vertical RecyclerView through AdapterFilter. The caller's
 * list is kept at construction and bound in onCreate, when the dialog is first shown.
 */
package com.fenvatra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.adapternew.AdapterFilter;
import com.fenvatra.DataUtil.Filtercar;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class DialogueFilter extends Dialog {
    private RecyclerView recyclerView;
    private AdapterFilter adapter;
    private List<Filtercar> itemList;

    public DialogueFilter(@NonNull Context context, List<Filtercar> itemList) {
        super(context);
        this.itemList = itemList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_dialogue);
        recyclerView = findViewById(R.id.filter_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes a copy of itemList, so later changes to the caller's list do not reach the
        // adapter; itemList must not be null, because the ArrayList copy constructor throws on
        // null.
        adapter = new AdapterFilter(getContext(), new ArrayList<>(itemList), new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }
}
