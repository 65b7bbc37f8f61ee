/*
 * Checks the topic list and the guide screen under Robolectric: the list's titles, the intent a
 * tap sends, what the guide shows for it, and the default topic.
 */
package musica.apps.pstekken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void topicsListTitlesAndTapOpensThatTopic() {
        MainActivity topics = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter adapter = topics.topicsList.getAdapter();
        // Row 12 is used because its title and first text are checked again on the guide screen.
        assertEquals(25, adapter.getCount());
        assertEquals("Definition of MSMEs", adapter.getItem(12));

        // A null view is enough, since the list's listener reads only the position.
        topics.topicsList.performItemClick(null, 12, 12);
        Intent intent = shadowOf(topics).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("pos", -1));

        // Building the guide from the captured intent gives it the same pos extra a real launch
        // would.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals("Definition of MSMEs", guide.titleText.getText().toString());
        assertEquals(guide.MSME_DEFINITION_TEXTS[0], guide.guideText.getText().toString());
        assertTrue(guide.guideText.getParent() instanceof ScrollView);

        guide.backButton.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideWithoutExtraShowsTopicZero() {
        // No intent extra is given, so title and text must both come from index 0.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(GuideActivity.guideTitles[0], guide.titleText.getText().toString());
        assertEquals(guide.VISION_TEXTS[0], guide.guideText.getText().toString());
    }
}
