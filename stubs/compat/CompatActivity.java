package compat;

import androidx.appcompat.app.AppCompatActivity;

/** Thin alias of androidx.appcompat.app.AppCompatActivity under the name the subscription screen extends. */
public abstract class CompatActivity extends AppCompatActivity {
}
