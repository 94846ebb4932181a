package com.app.fiberoptic;

/** The same screen as {@link MainActivityHorizontal}, held upright by the manifest. */
public class MainActivity extends MainActivityHorizontal {
}
