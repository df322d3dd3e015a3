package jalvelix;

/**
 * Callback nhận kết quả dạng chuỗi
 */
public interface StringCallback {
    /**
     * Trả kết quả yêu cầu
     *
     * @param result Đối tượng chứa kết quả
     */
    void onResult(String result);
}
