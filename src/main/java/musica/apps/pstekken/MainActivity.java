/*
 * Shows the guide topic titles as a simple list and opens the guide screen for the tapped row,
 * passing only its index.
 */
package musica.apps.pstekken;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

/**
 * Lists the guide topics by GuideActivity's titles. Tapping topic i opens GuideActivity with "pos"
 * = i.
 */
public class MainActivity extends AppCompatActivity {
    public ListView topicsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        topicsList = findViewById(R.id.list_topics);
        // The adapter reads GuideActivity.guideTitles directly, so a row's position equals its
        // index into that array, which is what the listener forwards.
        topicsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, GuideActivity.guideTitles));
        topicsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, GuideActivity.class);
                // The key must match the one GuideActivity reads; the tests show that without it
                // topic 0 is shown.
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
    }
}
