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

    /**
     * Báo yêu cầu thất bại
     *
     * @param code Mã lỗi
     * @param msg  Nội dung lỗi
     */
    void onFailure(int code, String msg);
}
