/*
 * Declares callback and request interfaces for lifting-board screens. The status group covers
 * opening the board and querying parking status, using typed request objects. The liftboard group
 * covers scanning a QR code, stopping and checking.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.http.param.request.lifting_board.BoardOpenReq;
import com.brarevex.gcool.http.param.request.lifting_board.BoardStatusReq;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;
import com.brarevex.gcool.view.BaseRemoteView;

public interface LiftBoardContract {

    interface status {
        interface RequiredViewOps extends BaseRemoteView {
            /**
             * One success callback receives both a status response and an open response, plus an
             * int apiName, so a single implementation can serve both open and parkStatus.
             */
            void onSuccess(int apiName, BoardStatusRes res, BoardOpenRes open);
            void onFail(int httpCode, String message);
        }

        interface ProvidedViewOps {
            void open(BoardOpenReq request);
            void parkStatus(BoardStatusReq request);
        }
    }

    interface liftboard {
        interface RequiredViewOps extends BaseRemoteView {
            void onSuccess(BoardQrcodeRes res);
            void onFail(int apiName,String message);
        }

        interface ProvidedViewOps {
            void scan(String qrCode);
            void stop();
            void check();
        }
    }
}
