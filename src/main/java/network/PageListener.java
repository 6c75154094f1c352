package network;

/**
 * 分页结果监听器
 *
 */
public interface PageListener extends ResultListener {

}
