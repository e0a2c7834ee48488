/*
 * Dagger factory whose get picks its result by type on every call. Type 0 returns the ViewHolder
 * source's providedValue; any other type builds a new ItemBinding from the PaymentConfig source's
 * context, environment and consoleLoggingMode, with 1 as the last argument.
 */
package unnamed;

/**
 * Для использования в объектах типа {@link Provider}
 */
public final class PaymentConfigFactory implements dagger.internal.Factory {
  /**
   * Тип фабрики
   */
  public final int type;
  /**
   * Источник данных для нужного объекта
   */
  public final Object source;

  public PaymentConfigFactory(Object param, int type) {
    this.type = type;
    this.source = param;
  }

  @Override
  public final Object get() {
    switch (type){
      default:{
        PaymentConfig otherConfig = (PaymentConfig) source;
        return new ItemBinding(otherConfig.context,otherConfig.environment,otherConfig.consoleLoggingMode,1);
      }
      case 0:{
        ViewHolder holder = (ViewHolder) source;
        return holder.providedValue;
      }
    }
  }
}
