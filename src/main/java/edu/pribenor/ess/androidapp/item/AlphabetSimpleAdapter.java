/*
 * Extends SimpleAdapter with fast-scroll sections taken from the first letter of each row's title.
 * The constructor scans the rows once, recording where each upper-cased initial first appears,
 * then sorts those letters with a Polish collator to form the section array. The SectionIndexer
 * methods all read that array and map, so they reflect the data as it was at construction.
 */
package edu.pribenor.ess.androidapp.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AlphabetSimpleAdapter extends SimpleAdapter implements SectionIndexer {

    public List<? extends Map<String, ?>> mData;
    public Context mContext;
    public int[] mTo;
    public String mTitleKey;
    public int mResource;
    private HashMap<String, Integer> letterPositions;
    private String[] alphabet;

    public AlphabetSimpleAdapter(Context context, List<? extends Map<String, ?>> data,
                                 int resource, String[] from, int[] to, String titleKey) {
        super(context, data, resource, from, to);
        this.mData = data;
        this.mTitleKey = titleKey;
        this.mContext = context;
        this.mResource = resource;
        // Copies the target IDs so later changes to the caller's array don't reach the adapter.
        this.mTo = new int[to.length];
        for (int i = 0; i < to.length; i++) {
            this.mTo[i] = to[i];
        }

        // first position of each upper-cased initial letter
        this.letterPositions = new HashMap<String, Integer>();
        int length = data.size();
        for (int i = 0; i < length; i++) {
            // Every row needs a non-null value under titleKey with at least one character, or this
            // line throws.
            String s = data.get(i).get(this.mTitleKey).toString();
            s = s.substring(0, 1).toUpperCase();
            if (!this.letterPositions.containsKey(s)) {
                // Only the first index per letter is kept: titles "Ala", "Adam", "Basia" give A→0
                // and B→2.
                this.letterPositions.put(s, i);
            }
        }

        Set<String> sectionLetters = this.letterPositions.keySet();
        ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
        // Polish collation puts a letter such as Ł between L and M, where plain String order would
        // put it after Z.
        Collections.sort(sectionList, Collator.getInstance(new Locale("pl", "PL")));
        this.alphabet = new String[sectionList.size()];
        sectionList.toArray(this.alphabet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            LayoutInflater
                    vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(this.mResource, null);
        }
        TextView t2 = convertView.findViewById(this.mTo[0]);
        TextView t3 = convertView.findViewById(this.mTo[1]);

        return super.getView(position, convertView, parent);

    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Indices past the end fall back to the last section's starting position.
        if (sectionIndex <= this.alphabet.length - 1) {
            return this.letterPositions.get(this.alphabet[sectionIndex]);
        } else {
            return this.letterPositions.get(this.alphabet[this.alphabet.length - 1]);
        }
    }

    @Override
    public int getSectionForPosition(int itemIndex) {
        String s = this.mData.get(itemIndex).get(this.mTitleKey).toString().substring(0, 1).toUpperCase();
        // Gives -1 only when the row's initial was not among the letters indexed at construction.
        return Arrays.asList(this.alphabet).indexOf(s);
    }

    @Override
    public Object[] getSections() {
        return this.alphabet;
    }

}
