// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served): the activity base that hosts SupportFragments.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
