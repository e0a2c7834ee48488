/*
 * Model loader that hands each model straight back as its own data. buildLoadData keys the load by
 * the model through ObjectKey. It uses a ModelDataFetcher that gives the model to the callback at
 * once. handles accepts every model, and Factory always returns the shared INSTANCE. The fetcher
 * reports a LOCAL data source and has nothing to cancel or release.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmptyModelLoader<Model> implements ModelLoader<Model, Model> {
   public static final EmptyModelLoader<?> INSTANCE = new EmptyModelLoader<>();

   @Deprecated
   public EmptyModelLoader() {
   }

   @Override
   public final ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
      // width, height and options are ignored, so every size of one model shares one key.
      return new ModelLoader.LoadData<>(new ObjectKey(model), new ModelDataFetcher(model));
   }

   @Override
   public final boolean handles(@NonNull Model model) {
      return true;
   }

   public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {
      public static final EmptyModelLoader.Factory<?> FACTORY = new EmptyModelLoader.Factory<>();

      @Deprecated
      public Factory() {
      }

      @Override
      public final void teardown() {
      }

      @Override
      @NonNull
      public final ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
         // The unchecked cast lets one raw instance serve every Model type, since the loader has
         // no fields.
         return (ModelLoader<Model, Model>) EmptyModelLoader.INSTANCE;
      }
   }

   public static final class ModelDataFetcher<Model> implements DataFetcher<Model> {
      public final Model model;

      public ModelDataFetcher(Model model) {
         this.model = model;
      }

      @Override
      public final void cancel() {
      }

      @Override
      public final void cleanup() {
      }

      @Override
      @NonNull
      public final DataSource getDataSource() {
         return DataSource.LOCAL;
      }

      @Override
      @NonNull
      public final Class<Model> getDataClass() {
         // The data class is the model's runtime class, so a null model would throw here.
         return (Class<Model>) this.model.getClass();
      }

      @Override
      public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
         // Delivers on the calling thread before loadData returns.
         callback.onDataReady(this.model);
      }
   }
}
