/*
 * Builds one object on request, choosing how by an integer kind and taking its inputs from two
 * untyped fields. Kind 0 asks a component container's resolver to resolve for a call session. Kind
 * 1 builds an Android resource helper from a context and a string. Any other kind works out a
 * data-collection default for an app holder: first from a per-app preferences file, then from
 * manifest meta-data, and otherwise enabled.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionSupplier
        implements
        AppConfig
{
        /**
         * Zero and one have their own branches; every other value, negative ones included, falls
         * to the data-collection branch.
         */
        public final int kind;

        /**
         * Cast in get according to kind: a CallSession for 0, a Context for 1, a FirebaseAppHolder
         * otherwise; a value of the wrong type throws ClassCastException.
         */
        public final Object first;

        /**
         * Cast in get according to kind: a ComponentContainer for 0, a String for 1, a Context
         * otherwise.
         */
        public final Object second;

        public DataCollectionSupplier( final int kind, final Object first, final Object second )
        {
                this.kind = kind;
                this.first = first;
                this.second = second;
        }

        @Override
        public final Object get()
        {
                switch ( this.kind )
                {
                        case 0 :
                        {
                                final CallSession owner = (CallSession) this.first;
                                final ComponentContainer container = (ComponentContainer) this.second;
                                return container.resolver.resolve ( new ResolveRequest ( container, owner ) );
                        }
                        case 1 :
                                return new AndroidResourceHelper ( (Context) this.first, (String) this.second );
                        default :
                        {
                                        final FirebaseAppHolder firebaseApp = (FirebaseAppHolder) this.first;
                                        final String persistenceKey = firebaseApp.getPersistenceKey ( );
                                        final Marker dataCollectionHelper = (Marker) firebaseApp.componentContainer.getComponent ( Marker.class );

                                        final DataCollectionState dataCollectionState = new DataCollectionState( );

                                        final Context deviceProtectedContext = ContextHelper.createDeviceProtectedStorageContext ( (Context) this.second );

                                        // The file name includes the app's persistence key, so
                                        // each app holder reads its own preferences; mode 0 is
                                        // private.
                                        final SharedPreferences sharedPreferences = deviceProtectedContext.getSharedPreferences ( "com.google.firebase.common.prefs:" + persistenceKey, 0 ) ;
                                        // A stored value takes precedence over manifest meta-data.
                                        // The contains check comes first because getBoolean with a
                                        // default of true cannot tell a missing key from a stored
                                        // true.
                                        if ( sharedPreferences.contains ( "firebase_data_collection_default_enabled" ) ) {
                                                final boolean booleanValue = sharedPreferences.getBoolean ( "firebase_data_collection_default_enabled", true );
                                                dataCollectionState.enabled = booleanValue;
                                                return dataCollectionState;
                                        }

                                        boolean booleanValue2 = true;
                                        try {
                                                final PackageManager packageManager = deviceProtectedContext.getPackageManager ( );
                                                if ( packageManager != null ) {
                                                        // Flag 128 is GET_META_DATA; without it metaData is
                                                        // null and the manifest value is never read.
                                                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo ( deviceProtectedContext.getPackageName ( ), 128 );
                                                        // For example, meta-data set to false gives
                                                        // disabled, while a missing key leaves the value
                                                        // true.
                                                        if ( applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey ( "firebase_data_collection_default_enabled" ) ) {
                                                                booleanValue2 = applicationInfo.metaData.getBoolean ( "firebase_data_collection_default_enabled" );
                                                        }
                                                }
                                        } catch ( final PackageManager.NameNotFoundException ex ) {
                                                // Keep the default of enabled.
                                        }

                                        dataCollectionState.enabled = booleanValue2;
                                        return dataCollectionState;
                        }

                }
        }
}
