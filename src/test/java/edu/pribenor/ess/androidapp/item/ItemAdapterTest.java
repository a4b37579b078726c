/*
 * Robolectric tests for the list adapters. One checks the fast-scroll index that
 * AlphabetSimpleAdapter builds from a title column. The other checks that EntryListAdapter still
 * returns a view both for a null entry and for an entry whose getItemType returns null.
 */
package edu.pribenor.ess.androidapp.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fastScrollSectionIsTheLetterIndex() {
        List<Map<String, String>> rows = new ArrayList<>();
        // The mixed case puts "apple" and "Avocado" into the same section, "A".
        for (String title : new String[]{"apple", "Avocado", "beet", "carrot"}) {
            rows.add(Collections.singletonMap("title", title));
        }
        AlphabetSimpleAdapter adapter = new AlphabetSimpleAdapter(context, rows,
                android.R.layout.simple_list_item_2, new String[]{"title", "title"},
                new int[]{android.R.id.text1, android.R.id.text2}, "title");
        assertEquals(Arrays.asList("A", "B", "C"), Arrays.asList(adapter.getSections()));
        // Row 2 is "beet", the first row under "B", so its section is 1; "carrot" at row 3 falls
        // in section 2.
        assertEquals(1, adapter.getSectionForPosition(2));
        assertEquals(2, adapter.getSectionForPosition(3));
    }

    @Test
    public void nullAndUntypedImageEntriesGetRows() {
        // An anonymous subclass makes getItemType return null, so the adapter's fallback path for
        // entries without a type is exercised.
        EntryItem untyped = new EntryItem("Title", "Subtitle", "graded") {
            @Override
            public ItemType getItemType() {
                return null;
            }
        };
        EntryListAdapter adapter = new EntryListAdapter(context, Arrays.asList(null, untyped));
        ListView parent = new ListView(context);
        assertNotNull(adapter.getView(0, null, parent));
        // The entry without a type is drawn with a layout that has text1, and its title appears
        // there.
        TextView title = adapter.getView(1, null, parent).findViewById(android.R.id.text1);
        assertEquals("Title", title.getText().toString());
    }
}
