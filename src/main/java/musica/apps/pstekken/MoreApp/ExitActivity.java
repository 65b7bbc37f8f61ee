/*
 * Shows the apps in MoreAppActivity.backAppList through MoreAppsAdapter, then hands off to
 * RateActivity when the exit button is pressed.
 */
package musica.apps.pstekken.MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.common.core.helper.MoreAppsAdapter;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

/**
 * Lists the back apps that MoreAppActivity fetched. The exit button leads to RateActivity.
 */
public class ExitActivity extends Activity {
    public RecyclerView appsGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        appsGrid = findViewById(R.id.grid_Exit_Apps);
        // A span count of 1 lays the grid out as a single column.
        appsGrid.setLayoutManager(new GridLayoutManager(ExitActivity.this, 1));
        // The adapter holds the static list itself, so it shows whatever the list contains when
        // this screen is created.
        appsGrid.setAdapter(new MoreAppsAdapter(ExitActivity.this, MoreAppActivity.backAppList));
        Button exit = findViewById(R.id.exitbtn);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, RateActivity.class));
                // Finishing here means this screen is not left beneath RateActivity.
                finish();
            }
        });
    }
}
