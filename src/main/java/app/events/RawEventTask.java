/*
 * Runs one of three jobs, chosen by the mode each constructor sets: re-applying default parameters
 * to an app's stored raw events, forwarding a measurement event to a holder, or running an upload
 * job that reports through its handler. The three untyped fields carry different objects in each
 * mode, and run casts them back to match. In mode 0 it saves the defaults, reads raw events from
 * SQLite in pages and decodes each row into a parameter Bundle. It then merges the defaults, caps
 * the parameter count and writes the re-encoded row back by rowid.
 */
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;

import com.ixtarex.world.FireBarrier;
import com.google.android.gms.internal.measurement.uf40uf55uf47uf64;
import com.google.android.gms.internal.measurement.uf60uf66uf50uf41_2;
import com.google.android.gms.measurement.internal.zzbh;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.events.UploadCallback;
import app.events.UploadJob;

public final class RawEventTask
implements Runnable {
    /**
     * Their meaning depends on mode: mode 1 keeps host, event and string in target, payload and
     * label; mode 2 keeps barrier, callback and job in target, payload and label; mode 0 expects a
     * MeasurementHost, a Bundle and the app id string.
     */
    public final int mode; public Object target,  payload,  label;

    /**
     * Sets mode 0 and leaves all three fields null, so they must be assigned before run is called.
     */
    public RawEventTask() {
        this.mode = 0;
    }

    public RawEventTask(MeasurementHost host, zzbh event, String string) {
        this.mode = 1;
		this.payload = event; this.label = string;
		this.target = host;
    }

    /**
     * The job goes in label and the barrier in target, unlike the host in mode 1, so the casts in
     * run's default branch follow this layout.
     */
    public RawEventTask(UploadJob job, FireBarrier fireBarrier, UploadCallback callback) {
        this.mode = 2;
		this.label = job; this.target = fireBarrier;
		this.payload = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
				MeasurementHost host = (MeasurementHost)this.target;
				Bundle bundle = (Bundle)payload;
				// An empty bundle skips saving and rewriting and goes straight to clearing the
				// stored defaults for this app id.
				boolean empty = bundle.isEmpty();
				String filterValueMessage = (String)label;
				DatabaseHolder holder = host.holder;
				if (!empty) {
					EventStore defaultsStore = holder.target;
					DatabaseHolder.ensureInitialized(defaultsStore);
					defaultsStore.saveDefaultParams(filterValueMessage, bundle);
					EventStore store = holder.target;
					DatabaseHolder.ensureInitialized(store);
					store.checkThread();
					store.checkReady();
					// Rewrite the stored raw events page by page with the default parameters applied
					long l = -1L;
					// Keyset paging: each query takes up to 1000 rows with rowid above l in rowid
					// order, so pages never overlap. The loop ends only through a return, when a
					// page comes back empty or a query fails before any row is collected.
					while (true) {
						ArrayList<RawEventRow> rows = new ArrayList<RawEventRow>();
						String[] selectionArgs = new String[]{filterValueMessage, String.valueOf(l)};
						Cursor cursor = null;
						try {
							cursor = store.getDatabase().query("raw_events", new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"}, "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid", "1000");
							if (!cursor.moveToFirst()) {
								return;
							}
							do {
								// l moves forward before the blob is decoded, so a row that fails
								// to decode is also passed over by later pages.
								long rowId = cursor.getLong(0);
								if (rowId > l) {
									l = rowId;
								}
								long fingerprint = cursor.getLong(3);
								boolean realtime = cursor.getLong(5) == 1L;
								byte[] data = cursor.getBlob(4);
								uf40uf55uf47uf64.uf66uf67uf68uf59_2 builder;
								try {
									builder = (com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2.uf64uf4fuf66uf59_2)BundleCodec.merge(com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2.ཙཛཏཡ(), data);
								} catch (IOException e) {
									store.logger().error.logValues(AppLogger.forAppId(filterValueMessage), "Data loss. Failed to merge raw event. appId", e);
									// Inside the do-while, continue jumps to moveToNext, so only
									// this row is dropped.
									continue;
								}
								String name = cursor.getString(1);
								if (name == null) {
									name = "";
								}
								builder.བཏཕམ();
								com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2.འཉམན((com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2)builder.སམཟབ, name);
								long timestamp = cursor.getLong(2);
								builder.བཏཕམ();
								com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2.ཐཇངཞ(timestamp, (com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2)builder.སམཟབ);
								androidx.appcompat.app.uf5euf60uf51uf56_2 component = store.component();
								com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2 event = (com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2)builder.ཞཐཙས();
								Bundle params = new Bundle();
								// Each parameter is copied under the first value kind it reports,
								// checked in the order double, float, long, string, then a
								// non-empty nested list turned into a Bundle array; anything else
								// is logged and left out.
								Iterator iterator = event.མཙལབ().iterator();
								while (iterator.hasNext()) {
									com.google.android.gms.internal.measurement.uf58uf5fuf5duf56_2 param = (com.google.android.gms.internal.measurement.uf58uf5fuf5duf56_2)iterator.next();
									if (param.ཐཏཚཛ()) {
										params.putDouble(param.མཙལབ(), param.ཕམཅན());
									} else if (param.སཚནའ()) {
										params.putFloat(param.མཙལབ(), param.རངཡཔ());
									} else if (param.ནགཛཕ()) {
										params.putLong(param.མཙལབ(), param.ཏཀཚད());
									} else if (param.ལནཕཤ()) {
										params.putString(param.མཙལབ(), param.ཟནཝཤ());
									} else if (!param.ནཚཤཅ().isEmpty()) {
										params.putParcelableArray(param.མཙལབ(), BundleCodec.toBundleArray((uf60uf66uf50uf41_2)param.ནཚཤཅ()));
									} else {
										component.ཧཚའན().error.logValue(param, "Unexpected parameter type for parameter");
									}
								}
								// The _o entry becomes the event origin and is removed from the
								// params; a missing entry gives an empty origin.
								String origin = params.getString("_o");
								params.remove("_o");
								String eventName = event.མཐཕད();
								String originOrEmpty = origin == null ? "" : origin;
								long eventTimestamp = event.ཏཀཚད();
								EventParams eventParams = new EventParams(eventName, originOrEmpty, params, eventTimestamp);
								// The saved defaults are merged into the params before the count
								// limit is applied.
								store.utils().mergeDefaults(eventParams.params, bundle);
								EventUtils utils = store.utils();
								// The limit below is read per app id from this config; for
								// example, a configured 150 becomes 100 and a configured 10
								// becomes 25.
								AppConfig config = ((AppContext)store.appContext).config;
								// configured parameter limit, kept within 25..100
								utils.limitParams(eventParams, Math.max(Math.min(config.getInt(filterValueMessage, ConfigKeys.MAX_EVENT_PARAMS), 100), 25));
								long previousTimestamp = ((com.google.android.gms.internal.measurement.uf50uf68uf47uf56_2)builder.སམཟབ).དནཕཟ();
								rows.add(new RawEventRow(rowId, fingerprint, realtime, previousTimestamp, eventParams));
							} while (cursor.moveToNext());
						} catch (SQLiteException sQLiteException) {
							// Rows read before the error are still written back below, and paging
							// resumes after the last rowid read; with no rows read, the task
							// returns without clearing the defaults.
							store.logger().error.logValues(AppLogger.forAppId(filterValueMessage), "Data loss. Error querying raw events. appId", sQLiteException);
							if (rows.isEmpty()) {
								return;
							}
						} finally {
							if (cursor != null) {
								cursor.close();
							}
						}
						// Each collected row is rebuilt as an EventRecord, serialized and written
						// over its original rowid, keeping the stored fingerprint and realtime
						// flag.
						int size = rows.size();
						for (int i = 0; i < size; ++i) {
							RawEventRow row = rows.get(i);
							String[] whereArgs = new String[1];
							EventParams rowParams = row.eventParams;
							long rowId = row.rowId;
							EventRecord record = new EventRecord((AppContext)store.appContext, rowParams.name, filterValueMessage, rowParams.origin, rowParams.timestamp, row.previousTimestamp, rowParams.params);
							store.checkThread();
							store.checkReady();
							String recordAppId = record.appId;
							checks.Preconditions.checkNotEmpty(recordAppId);
							byte[] bytes = store.component().འཝབཐ(record).རནཛཚ();
							ContentValues values = new ContentValues();
							values.put("app_id", recordAppId);
							values.put("name", record.name);
							values.put("timestamp", Long.valueOf(record.timestamp));
							values.put("metadata_fingerprint", Long.valueOf(row.fingerprint));
							values.put("data", bytes);
							// realtime is written back as 1 or 0, matching the == 1 test applied
							// when reading.
							values.put("realtime", Integer.valueOf(row.realtime ? 1 : 0));
							try {
								SQLiteDatabase database = store.getDatabase();
								whereArgs[0] = String.valueOf(rowId);
								long updatedRows = database.update("raw_events", values, "rowid = ?", whereArgs);
								// A count other than one is only logged, and the loop moves on to
								// the next row, just as it does after an update exception.
								if (updatedRows != 1L) {
									store.logger().error.logValues(AppLogger.forAppId(recordAppId), "Failed to update raw event. appId, updatedRows", updatedRows);
								}
							} catch (SQLiteException sQLiteException) {
								store.logger().error.logValues(AppLogger.forAppId(recordAppId), "Error updating raw event. appId", sQLiteException);
							}
							// Keeps l at or above the highest rowid handled, so the next query
							// starts after it.
							if (rowId > l) {
								l = rowId;
							}
						}
					}
				}
				// Reached only when the bundle is empty, since the paging loop exits solely by
				// returning.
				EventStore clearStore = holder.target;
				DatabaseHolder.ensureInitialized(clearStore);
				clearStore.clearDefaultParams(filterValueMessage);
				return;
            }
            case 1: {
                MeasurementHost host = (MeasurementHost)this.target;
                // The holder is prepared before the event and its string are handed to it.
                host.holder.prepare();
                host.holder.handleEvent((zzbh)this.payload, (String)this.label);
                return;
            }
            default: {
				// Message 1 is posted to the job's handler before the upload, then 0 with the
				// returned file on success, or 2 with the IOException on failure; other exceptions
				// are not caught here.
				UploadJob job = (UploadJob)this.label;
				try {
					Handler handler = job.handler;
					handler.sendMessage(handler.obtainMessage(1));
					File file = UploadJob.performUpload(job, (FireBarrier)this.target, (UploadCallback)this.payload);
					Handler doneHandler = job.handler;
					doneHandler.sendMessage(doneHandler.obtainMessage(0, file));
				}
				catch (IOException iOException) {
					Handler handler = job.handler;
					handler.sendMessage(handler.obtainMessage(2, iOException));
				}
				return;
            }
        }
    }
}
