/*
 * Checks the menu's two buttons and the rules screen under Robolectric.
 */
package com.prisario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void buttonsOpenGameAndRules() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.play).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the rules check sees
        // only the second click's intent.
        assertEquals(Rajcar.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.rules).performClick();
        assertEquals(RajRulesActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rulesScreenShowsTheRules() {
        RajRulesActivity rules = Robolectric.buildActivity(RajRulesActivity.class).setup().get();
        // The layout's root is the first child of android.R.id.content and must be the TextView
        // itself; isShown also needs every parent to be visible.
        TextView text = (TextView) ((android.view.ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.isShown());
        assertEquals(rules.getString(R.string.rules_text), text.getText().toString());
    }
}
