package app.braretec.sexycalculatorfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
