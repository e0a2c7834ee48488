/*
 * Maps a CommandType to one of ten injected use-case objects. The constructor rejects any null
 * argument. provideUseCase picks a field by the enum constant's ordinal and returns it as a
 * SlothHandler, or null. The result therefore depends on the declaration order of CommandType's
 * constants, so reordering them changes which object is returned.
 */
package unnamed;

public final class UseCaseProvider implements ResultPerformerProvider {
  public final SlothEulaProcessor customEulaStrings;
  public final GetOtpUseCase otp;
  public final ContextBinder phoneRegionCode;
  public final GetSmsUseCase sms;
  public final GetSmsDebugUseCase smsDebug;
  public final GetXTokenClientIdUseCase xTokenClientId;
  public final SmartLockLoginParamsMapper loginCredentials;
  public final CredentialsResolver magicLinkParams;
  public final RequestSavedExperimentsUseCase savedExperiments;
  public final SmartLockCredentialsHandler saveLoginCredentials;

  public UseCaseProvider(SlothEulaProcessor getCustomEulaStrings,
      GetOtpUseCase getOtp,
      ContextBinder getPhoneRegionCode,
      GetSmsUseCase getSms,
      GetSmsDebugUseCase getSmsDebug,
      GetXTokenClientIdUseCase getXTokenClientId,
      SmartLockLoginParamsMapper requestLoginCredentials,
      CredentialsResolver requestMagicLinkParams,
      RequestSavedExperimentsUseCase requestSavedExperiments,
      SmartLockCredentialsHandler saveLoginCredentials
  ) {
    // Every dependency is null-checked before any field is set, so a failing check aborts
    // construction before anything is stored.
    Checks.checkNotNullParameter(getCustomEulaStrings, "getCustomEulaStrings");
    Checks.checkNotNullParameter(getOtp, "getOtp");
    Checks.checkNotNullParameter(getPhoneRegionCode, "getPhoneRegionCode");
    Checks.checkNotNullParameter(getSms, "getSms");
    Checks.checkNotNullParameter(getSmsDebug, "getSmsDebug");
    Checks.checkNotNullParameter(getXTokenClientId, "getXTokenClientId");
    Checks.checkNotNullParameter(requestLoginCredentials, "requestLoginCredentials");
    Checks.checkNotNullParameter(requestMagicLinkParams, "requestMagicLinkParams");
    Checks.checkNotNullParameter(requestSavedExperiments, "requestSavedExperiments");
    Checks.checkNotNullParameter(saveLoginCredentials, "saveLoginCredentials");
    // Field names drop the get or request prefix of their parameters, so otp holds getOtp.
    this.customEulaStrings = getCustomEulaStrings;
    this.otp = getOtp;
    this.phoneRegionCode = getPhoneRegionCode;
    this.sms = getSms;
    this.smsDebug = getSmsDebug;
    this.xTokenClientId = getXTokenClientId;
    this.loginCredentials = requestLoginCredentials;
    this.magicLinkParams = requestMagicLinkParams;
    this.savedExperiments = requestSavedExperiments;
    this.saveLoginCredentials = saveLoginCredentials;
  }

  @Override
  public final <D> SlothHandler<D> provideUseCase(CommandType commandType) {
    Object result;
    // The switch uses the ordinal, not the constant, so only positions 2 to 5, 8 to 10, 15, 21 and
    // 22 resolve. For example, ordinal 9 selects phoneRegionCode, and any other ordinal gives
    // null.
    switch (commandType.ordinal()) {
      case 2: {
        result = sms;
        break;
      }
      case 3: {
        result = smsDebug;
        break;
      }
      case 4: {
        result = loginCredentials;
        break;
      }
      case 5: {
        result = saveLoginCredentials;
        break;
      }
      case 15: {
        result = customEulaStrings;
        break;
      }
      case 21: {
        result = xTokenClientId;
        break;
      }
      case 22: {
        result = otp;
        break;
      }
      case 8: {
        result = magicLinkParams;
        break;
      }
      case 9: {
        result = phoneRegionCode;
        break;
      }
      case 10: {
        result = savedExperiments;
        break;
      }
      default: {
        result = null;
        break;
      }
    }

    // A selected field that is not a SlothHandler also yields null. The cast to SlothHandler<D> is
    // unchecked, so D is never verified here.
    return result instanceof SlothHandler ? (SlothHandler<D>) result : null;
  }
}
