/*
 * Sends a circle post through NetWorkRequest.publish and reports the outcome to the PublishView
 * given at construction. Only success and failure reach the view; the begin and end callbacks do
 * nothing. resources is passed on unchanged, as the JSON array text of the pictures.
 */
package shared.base.core.mvp.publish;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.obnolia.wb58cs.network.NetWorkRequest;

/**
 * Posts a circle: text, type and a JSON array of its pictures.
 */
public class PublishPresenter {
    public PublishView publishView;

    public PublishPresenter(PublishView publishView) {
        this.publishView = publishView;
    }

    public void publish(String content, byte type, String resources) {
        NetWorkRequest.publish(content, type, resources, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                // The network result and its message are handed to the view exactly as received.
                publishView.onPublishFailure(result, errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                publishView.onPublishSuccess();
            }
        }));
    }
}
