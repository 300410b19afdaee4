/*
 * Shows the label list in a RecyclerView and passes the user's requests up to its host activity,
 * which must implement LabelListener. The host is captured in onAttach and cleared in D0.
 * onCreateView builds the adapter with that host and then asks it to load labels, and the host
 * later hands a list back through showLabels.
 */
package com.er.mo.apps.mypasswords;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.Label;

public class LabelFragment extends Fragment {

    private LabelAdapter adapter;
    private LabelListener listener;

    public interface LabelListener {
        boolean moveLabel(Label fromLabel, Label toLabel);

        void showKeyboard(EditText editText);

        boolean canSave();

        boolean deleteLabel(Label label);

        void hideKeyboard(EditText editText);

        void loadLabels();

        boolean canDeleteLabel(Label label);
    }

    public static LabelFragment newInstance() {
        return new LabelFragment();
    }

    @Override
    public void D0() {
        super.D0();
        listener = null;
    }

    /**
     * Relies on the adapter made in onCreateView, so it is only usable after the view exists.
     */
    public void showLabels(ArrayList labels) {
        adapter.setItems(labels);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means every later listener call can assume a host of the right type.
        if (context instanceof LabelListener) {
            listener = (LabelListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement LabelFragmentListener");
        }
    }

    @Override
    public void v0(Bundle savedInstanceState) {
        super.v0(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_label_list, container, false);
        // Only a RecyclerView root gets an adapter and triggers loadLabels; loading starts after
        // the adapter is set so the result has somewhere to go.
        if (view instanceof RecyclerView) {
            adapter = new LabelAdapter(listener);
            Context context = view.getContext();
            RecyclerView labelRecyclerView = (RecyclerView) view;
            labelRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            labelRecyclerView.setAdapter(adapter);
            labelRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            listener.loadLabels();
        }
        return view;
    }
}
