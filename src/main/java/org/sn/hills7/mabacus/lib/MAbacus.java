/*
 * Runs the app's startup work off the UI thread and then hands over to the main menu. The
 * background task opens or creates the database, creates its tables, loads preferences and closes
 * the database, reporting each step as an index into its message list. The UI thread shows each
 * message in mainProgressText. When the work is done, the main menu opens after a two-second pause
 * and this activity finishes. Both sqlDAO and mainProgressText must be assigned before the task is
 * executed, because each of the task's callbacks uses them.
 */
package org.sn.hills7.mabacus.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import org.sn.hills7.LicenseCheckActivity;
import org.sn.hills7.mabacus.lib.activity.MainMenuActivity;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.db.SQLDAO;

public class MAbacus extends LicenseCheckActivity {
    public boolean isTrial;

    public SQLDAO<?> sqlDAO;
    public TextView mainProgressText;

    public class MAbacusMainThread<T extends Activity> extends AsyncTask<Void, Integer, Void> {
        /**
         * Indexed by the progress value. The steps publish 1 through 4 in order and then 0, so the
         * last text shown is "Finished Setup...".
         */
        String[] messages = new String[] { "Finished Setup...", "Creating/Opening Database...", "Retrieving Preferences...", "Loading Preferences...", "Completing Database Operations..." };
        T activity;

        public MAbacusMainThread(T activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                sqlDAO.openOrCreateDatabase();
                publishProgress(1);
                sqlDAO.createTables();
                publishProgress(2);
                sqlDAO.getPreferences();
                publishProgress(3);
                sqlDAO.closeDatabase();
                publishProgress(4);
            } catch (Exception e) {
                Log.d("Exception", MAbacusCommons.getExceptionString(e));
                // The database is closed on this path too. If opening itself failed, there is
                // nothing to close, and the close's own failure is ignored.
                try {
                    sqlDAO.closeDatabase();
                } catch (Exception closeException) {
                }
                // finish() only marks the activity to close. Execution still falls through to
                // publishProgress(0) and the return, so onPostExecute still runs.
                finish();
            }
            publishProgress(0);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                final Intent prefIntent = new Intent(MAbacus.this, MainMenuActivity.class);
                Bundle bundle = new Bundle();
                prefIntent.putExtras(bundle);
                // Posting through the view runs the hand-off on the UI thread after 2 * 1000 =
                // 2000 ms, leaving the final progress text visible that long.
                mainProgressText.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        startActivityForResult(prefIntent, 0);
                        finish();
                    }
                }, 2 * 1000);
            } catch (Exception e) {
                finish();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread, so the text view can be updated here. Only values 0 to 4 are
            // valid indexes into messages.
            mainProgressText.setText(messages[values[0]]);
        }
    }
}
