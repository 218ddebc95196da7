/*
 * Singleton context element that acts as its own key. get and minusKey delegate lookup and removal
 * to PermissionRequester, fold hands the initial value and this element to the operation, and plus
 * merges another context into this one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ContextElement implements KeyedContext, MarkerInterface {
   public static final ContextElement INSTANCE;

   static {
      ContextElement element = new ContextElement();
      INSTANCE = element;
   }

   @Override
   public final ContextChain get(MarkerInterface marker) {
      return PermissionRequester.get(this, marker);
   }

   @Override
   public final MarkerInterface getKey() {
      return this;
   }

   @Override
   public final Object fold(Object marker, BinaryOperation operation) {
      return operation.apply(marker, this);
   }

   @Override
   public final ContextChain minusKey(MarkerInterface marker) {
      return PermissionRequester.minusKey(this, marker);
   }

   @Override
   public final ContextChain plus(ContextChain context) {
      // Adding the empty context returns this element unchanged; any other context folds itself
      // onto this element through CombineOperation.
      return context == EmptyContext.INSTANCE ? this : (ContextChain)context.fold(this, CombineOperation.INSTANCE);
   }
}
