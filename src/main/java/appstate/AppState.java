package appstate;

/**
 * The name PlayMenuClickHandler and PlayActivityFinishCoroutine give state.AppState.
 */
public final class AppState extends state.AppState {
}
