/*
 * Posted by RequestWrapper.onNetStatus, this runnable casts the wrapped request's response to
 * AuthResp and passes it with the error type and code to the AuthManager singleton; a null
 * response is only logged.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.protocal.AuthResp;
import com.alrorex.mm.sdk.platformtools.Log;

final class AuthResponseTask
  implements Runnable
{
  final int errType;
  final int errCode;
  final RequestWrapper owner;

  AuthResponseTask(RequestWrapper owner, int errType, int errCode)
  {
    this.owner = owner;
    this.errType = errType;
    this.errCode = errCode;
  }

  @Override
  public final void run()
  {
    AuthResp resp = (AuthResp)this.owner.request.getResponse();
    if (resp == null)
    {
      Log.f("!32@/B4Tb64lLpLuAV0nhTaszeUVkUq5bkNM", "null auth.resp");
      return;
    }
    AuthManager.getInstance().onAuthResp(resp, this.errType, this.errCode);
  }
}
