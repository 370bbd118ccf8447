/* Empty: the stand-in engine is pure Java; this only makes the native libraries the game loads. */
