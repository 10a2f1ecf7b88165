/*
 * Adapts a NetResponse to RemoteReqResp: status, type and uri queries read straight from the
 * wrapped request, while the proto request and response views are built once in the constructor.
 * None of the three network callbacks does work itself; each posts a task to the MainHandler, so
 * auth handling, end notification and data notification all run later on that handler.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.network.IAccountInfo;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.network.NotifyCallback;
import com.alrorex.mm.network.RemoteReqResp;
import com.alrorex.mm.protocal.BaseReqInterface;
import com.alrorex.mm.protocal.BaseRespInterface;
import com.alrorex.mm.sdk.platformtools.MainHandler;

public final class RequestWrapper extends RemoteReqResp
{
  BaseReqInterface protoRequest;
  NetResponse request;
  MainHandler handler;
  BaseRespInterface protoResponse;

  public RequestWrapper(NetResponse request)
  {
    this(request, new MainHandler());
  }

  /**
   * ReturnCallbackTask uses this constructor so that a rebuilt wrapper posts to the same handler
   * as its owner.
   */
  public RequestWrapper(NetResponse request, MainHandler handler)
  {
    this.request = request;
    // Both views wrap the objects the request holds at this moment; the getters keep returning
    // them even if the NetResponse later holds different ones.
    this.protoRequest = new ProtoRequest(request.getRequest(), request.getType());
    this.protoResponse = new ProtoResponse(request.getResponse(), request.getType());
    this.handler = handler;
  }

  @Override
  public final boolean isFinished()
  {
    return this.request.isFinished();
  }

  @Override
  public final int getRetCode()
  {
    return this.request.getRetCode();
  }

  @Override
  public final BaseReqInterface getProtoRequest()
  {
    return this.protoRequest;
  }

  @Override
  public final BaseRespInterface getProtoResponse()
  {
    return this.protoResponse;
  }

  @Override
  public final int getType()
  {
    return this.request.getType();
  }

  @Override
  public final String getUri()
  {
    return this.request.getUri();
  }

  @Override
  public final void setUri(String uri)
  {
    // The uri is not passed on to the wrapped request
    NetResponse currentRequest = this.request;
  }

  @Override
  public final void onNetStatus(IAccountInfo accountInfo, int errType, int errCode)
  {
    this.handler.post(new AuthResponseTask(this, errType, errCode));
  }

  /**
   * The account info goes into the task because it is needed there to rebuild the request;
   * onNetData does not pass it on.
   */
  @Override
  public final void onNetEnd(IAccountInfo accountInfo, NotifyCallback callback, int errType, int errCode)
  {
    this.handler.post(new ReturnCallbackTask(this, accountInfo, callback, errType, errCode));
  }

  @Override
  public final void onNetData(IAccountInfo accountInfo, NotifyCallback callback, int errType, int errCode)
  {
    this.handler.post(new RemoteCallTask(this, callback, errType, errCode));
  }
}
