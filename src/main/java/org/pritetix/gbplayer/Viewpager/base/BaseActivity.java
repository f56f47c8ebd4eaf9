/*
 * An AppCompatActivity subclass that adds no fields or overrides.
 */
package org.pritetix.gbplayer.Viewpager.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
