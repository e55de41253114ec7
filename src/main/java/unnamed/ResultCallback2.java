package unnamed;

public interface ResultCallback2 {
    void onResult(ResponseData result);
    void onError(String message);
}
