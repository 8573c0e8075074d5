/*
 * Shows the boost result screen. onCreate sets up the toolbar, reads the entrance type from an
 * intent extra, and posts a ResultShowTask that reveals the app bar after 1.5 seconds and then
 * calls showResultCard. showResultCard hides the done hint, picks title and content strings by
 * whether NetUtils reports the boost as done, and builds a result page in the container, keyed by
 * whether the entrance was the outer scene. Leaving through back sets result code 1.
 */
package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.duapps.resultcard.i;
import com.duapps.resultcard.ui.ResultPage;
import com.duapps.resultcard.ui.r;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.BaseActivity;
import speedtest.networksecurity.internetspeedbooster.app.NetUtils;

public class BoostResultActivity extends BaseActivity {

    /**
     * Defaults to the outer-function entrance when the intent carries no extra.
     */
    private i sceneType = i.OUTER_FUNC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_boost_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.tab2_name));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            String st = intent.getStringExtra("scene.sceneitem.entrancetype");
            if (st != null) {
                // valueOf throws IllegalArgumentException for any string that is not a constant
                // name of i.
                sceneType = i.valueOf(st);
            }
        }
        // Posting on the decor view delays the card by 1500 ms. The task holds only a weak
        // reference, so it skips an activity that has already closed.
        getWindow().getDecorView().postDelayed(new ResultShowTask(this), 1500);
    }

    final void showResultCard() {
        findViewById(R.id.done_hint_layout).setVisibility(View.GONE);

        // Makes sure buildResultPage never receives a null scene.
        if (sceneType == null) {
            sceneType = i.OUTER_FUNC;
        }
        if (!NetUtils.isBoostDone(NetBoosterApp.getInstance())) {
            buildResultPage(R.string.boost_fragment_result_zero_check_title,
                    R.string.boost_fragment_result_zero_check_content);
        } else {
            buildResultPage(R.string.boost_fragment_result_default_title,
                    R.string.boost_fragment_result_default_content);
        }
        ResultPage.a(this);
    }

    private void buildResultPage(int titleResId, int descResId) {
        String pageKey;
        // The outer-scene entrance gets its own page key; every other entrance type shares
        // "nb_boost_res".
        if (i.OUTER_SCENE.equals(sceneType))
            pageKey = "nb_boost_res_noti";
        else
            pageKey = "nb_boost_res";
        ResultPage.c(this).a(R.id.container).a(new r()
                .a(R.color.colorPrimary)
                .a(getString(titleResId))
                .b(getString(descResId)).a())
                .a(new ResultPage.MetaDataProvider(pageKey, sceneType))
                .a();
    }

    @Override
    public void onBackPressed() {
        // Sets result code 1 before finishing, so a caller that used startActivityForResult
        // receives it.
        setResult(1);
        super.onBackPressed();
    }
}
